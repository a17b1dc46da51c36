package ralritro;

import com.googlecode.mp4parser.DataSource;

import java.io.IOException;

/**
 * Parses a box.
 */
public interface BoxParser {

    /**
     * Parses a box from the given <code>DataSource</code>.
     *
     * @param dataSource <code>DataSource</code> to read from
     * @param container  container of the parsed box
     * @return the parsed box
     * @throws java.io.IOException if reading fails
     */
    Box parse(DataSource dataSource, BoxContainer container) throws IOException;

}
