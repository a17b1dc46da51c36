package ralritro;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class AbstractSubject {
	
	public static final AtomicReferenceFieldUpdater nextUpdater =
			AtomicReferenceFieldUpdater.newUpdater(AbstractSubject.class, Object.class, "_next");

	public static final AtomicReferenceFieldUpdater prevUpdater =
			AtomicReferenceFieldUpdater.newUpdater(AbstractSubject.class, Object.class, "_prev");

	public static final AtomicReferenceFieldUpdater removedRefUpdater =
			AtomicReferenceFieldUpdater.newUpdater(AbstractSubject.class, Object.class, "_removedRef");

	public volatile Object _next = this; // AbstractSubject | RemovedItem | Ranked
	public volatile Object _prev = this; // node to the left
	public volatile Object _removedRef = null; // lazily cached removed ref

	public static final void correctPrevOf(AbstractSubject node, AbstractSubject concurrentlyRemoved) {
		node.correctPrev(concurrentlyRemoved);
	}

	public final void unlinkRemoved() {
		((RemovedItem) getNext()).item.removeAndFindPrev(null);
	}

	public final boolean addLast(AbstractSubject node) {
		prevUpdater.lazySet(node, this);
		nextUpdater.lazySet(node, this);
		while (true) {
			if (getNext() != this) return false;
			if (nextUpdater.compareAndSet(this, this, node)) break;
		}
		node.correctPrev(this);
		return true;
	}

	public final void forceRemoveChain() {
		AbstractSubject node = this;
		while (true) {
			Object t = node.getNext();
			if (!(t instanceof RemovedItem)) break;
			node = ((RemovedItem) t).item;
		}
		node.removeAndFindPrev(null);
	}

	public boolean isRemoved() {
		return removeOrGetNext() == null;
	}

	public boolean isMarkedAsRemoved() {
		Object next = getNext();
		return next instanceof RemovedItem;
	}

	public final AbstractSubject getNextLive() {
		while (true) {
			AbstractSubject next = (AbstractSubject) getNext();
			if (next == this) return null;
			if (next.isRemoved()) return next;
			next.unlinkRemoved();
		}
	}

	public final RemovedItem getRemovedRef() {
		RemovedItem removedRef = (RemovedItem) _removedRef;
		if (removedRef == null) {
			removedRef = new RemovedItem(this);
			removedRefUpdater.lazySet(this, removedRef);
		}
		return removedRef;
	}

	public final AbstractSubject nextNode() {
		return ListNodes.unwrap(getNext());
	}

	public final AbstractSubject removeOrGetNext() {
		while (true) {
			Object next = getNext();
			if (next instanceof RemovedItem) return ((RemovedItem) next).item;
			if (next == this) return (AbstractSubject) next;
			AbstractSubject nextNode = (AbstractSubject) next;
			RemovedItem removedRef = nextNode.getRemovedRef();
			if (nextUpdater.compareAndSet(this, next, removedRef)) {
				nextNode.removeAndFindPrev(null);
				return null;
			}
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
	}

	public final Object getNext() {
		while (true) {
			Object x = _next;
			if (!(x instanceof Ranked)) return x;
			((Ranked) x).apply(this);
		}
	}

	public final AbstractSubject getPrevLive() {
		AbstractSubject node = removeAndFindPrev(null);
		return node != null ? node : findLiveAncestor((AbstractSubject) _prev);
	}

	public final AbstractSubject findLiveAncestor(AbstractSubject node0) {
		// walks prev pointers to skip all removed nodes
		AbstractSubject node = node0;
		while (node.isMarkedAsRemoved()) node = (AbstractSubject) node._prev;
		return node;
	}

	public final AbstractSubject removeAndFindPrev(Ranked desc) {
		retry:
			while (true) {
				AbstractSubject prev = (AbstractSubject) _prev;
				AbstractSubject candidate = null;
				AbstractSubject node = prev;
				while (true) {
					Object next = node._next;
					if (next == this) {
						if (prev == node) return node;
						if (!prevUpdater.compareAndSet(this, prev, node)) continue retry;
						return node;
					}
					if (isMarkedAsRemoved()) return null;
					if (next == desc) return node;
					if (next instanceof Ranked) {
						if (desc != null && desc.isBefore((Ranked) next)) return null;
						((Ranked) next).apply(node);
						continue retry;
					} else if (next instanceof RemovedItem) {
						RemovedItem nextRemoved = (RemovedItem) next;
						if (candidate != null) {
							if (!nextUpdater.compareAndSet(candidate, node, nextRemoved.item)) continue retry;
							node = candidate;
							candidate = null;
						} else {
							node = (AbstractSubject) node._prev;
						}
					} else {
						candidate = node;
						node = (AbstractSubject) next;
					}
				}
			}
	}

	public final void correctPrev(AbstractSubject concurrentlyRemoved) {
		AbstractSubject oldPrev;
		do {
			oldPrev = (AbstractSubject) concurrentlyRemoved._prev;
			if (getNext() != concurrentlyRemoved) return;
		} while (!prevUpdater.compareAndSet(concurrentlyRemoved, oldPrev, this));
		if (isMarkedAsRemoved()) concurrentlyRemoved.removeAndFindPrev(null);
	}

	public final boolean addLastIf(AbstractSubject node, AbstractSubject next) {
		prevUpdater.lazySet(node, this);
		nextUpdater.lazySet(node, next);
		if (!nextUpdater.compareAndSet(this, next, node)) {
			return false;
		}
		node.correctPrev(next);
		return true;
	}

	public final int addLastIfPrepared(AbstractSubject node, AbstractSubject list, AddLastOp op)  {
		prevUpdater.lazySet(node, this);
		nextUpdater.lazySet(node, list);
		op.affected = list;
		if (!nextUpdater.compareAndSet(this, list, op)) return 0;
		return op.apply(this) == null ? 1 : 2;
	}

	public abstract static class RemoveOp extends Ranked {
		public NodeOp desc;

		public final void appliedFailed() {
			throw null;
		}
	}

	public abstract static class NodeOp extends MarkerBase {

	}

	public abstract static class AddLastOp extends ConsensusOperation<AbstractSubject> {
		public final AbstractSubject queue;
		public AbstractSubject affected;

		public AddLastOp(AbstractSubject queue) {
			this.queue = queue;
		}

		@Override
		public void onDecided(AbstractSubject update, Object failure) {
			AbstractSubject updateNextVal = failure == null ? queue : affected;
			if (updateNextVal != null && nextUpdater.compareAndSet(update, this, updateNextVal)) {
				if (failure == null) {
					ObjectUtils.requireNonNull(affected);
					correctPrevOf(queue, affected);
				}
			}
		}
	}
	
}
