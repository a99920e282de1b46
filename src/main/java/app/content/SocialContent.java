package app.content;

/** A social-app link (WhatsApp, Twitter, …) under the name FavouriteAdapter uses. */
public class SocialContent extends UrlParser {
}
