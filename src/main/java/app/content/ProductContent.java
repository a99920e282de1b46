package app.content;

/** A product code (EAN, UPC, ISBN): the digits themselves. */
public class ProductContent extends QrContent {
    public String code;

    public ProductContent() {
    }

    public ProductContent(String code) {
        this.code = code;
    }

    @Override
    public String getText() {
        return nz(code);
    }
}
