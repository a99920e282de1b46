package store;

import app.content.QrContent;

/**
 * Process-wide holder of the content being shown or generated: producers set {@code content},
 * the result and generator screens read {@link #getContent()}.
 */
public class QrContentStore {
    private static final QrContentStore INSTANCE = new QrContentStore();

    public static QrContent content;

    /** The contact form's slot: handed over to {@code content} on the next read. */
    public static QrContent contact;

    public static QrContentStore getInstance() {
        return INSTANCE;
    }

    public static QrContent getContent() {
        if (contact != null) {
            content = contact;
            contact = null;
        }
        return content;
    }
}
