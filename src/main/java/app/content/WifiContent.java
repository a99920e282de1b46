package app.content;

/**
 * A Wi-Fi network, encoded as "WIFI:T:security;S:ssid;P:password;;". The generator names the
 * security {@code encryption}, the scanner {@code security}; parse fills both.
 */
public class WifiContent extends QrContent {
    public String ssid;
    public String password;
    public String security;
    public String encryption;

    public String getSecurity() {
        return has(security) ? security : nz(encryption);
    }

    public void parse(String raw) {
        ssid = field(raw, "S");
        password = field(raw, "P");
        security = encryption = nz(field(raw, "T"));
    }

    @Override
    public String getText() {
        return "WIFI:T:" + escape(getSecurity()) + ";S:" + escape(ssid) + ";P:" + escape(password) + ";;";
    }
}
