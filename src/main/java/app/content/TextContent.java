package app.content;

/** Plain text (also created WhatsApp/Twitter/TikTok links and unknown scans): encoded as is. */
public class TextContent extends QrContent {
    public String text;

    public TextContent() {
    }

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return nz(text);
    }
}
