package ralritro;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A card of the deep clean page (0 storage, 1 tool grid, 2 tool list).
 */
public interface CardItem extends MultiItemEntity {
}
