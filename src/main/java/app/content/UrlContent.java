package app.content;

/** The link content under the name HistoryAdapter uses. */
public class UrlContent extends UrlParser {
    public UrlContent(int kind) {
        super(kind);
    }
}
