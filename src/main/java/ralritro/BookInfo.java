package ralritro;

/** What a push record's category names: its action code and its item id. */
public class BookInfo {
    private final int code;
    private final String isbn;

    public BookInfo(int code, String isbn) {
        this.code = code;
        this.isbn = isbn;
    }

    public int getCode() {
        return code;
    }

    public String getIsbn() {
        return isbn;
    }
}
