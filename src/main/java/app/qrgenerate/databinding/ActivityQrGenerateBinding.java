/*
 * inflate requires the layout root to be a ScrollView and passes it to the private constructor.
 * The constructor looks up each id once through find and stores the result under every field name
 * tied to that id. The fields cover the top bar, the preview image and its caption, the
 * business-card block, the six editor cards and six editor panels: colour, logo, text, foreground,
 * background and border. getRoot is the only access to the root.
 */
package app.qrgenerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.R;

/**
 * Typed references to the views of activity_qr_generate, built in one pass by inflate. Every field
 * of an instance from inflate is non-null, because a missing view aborts construction.
 * QrGenerateActivity and its listeners name several views differently (the QR image is
 * qrGeneratedImage in the activity and qrImage in the listeners, the colour panel is colorFrame,
 * colorPanel or editLayout, and so on); such a view is reachable under each of its names, and the
 * names on one line are one view.
 */
public final class ActivityQrGenerateBinding {
    /**
     * Private, and reached only through getRoot. It is typed as the ScrollView that inflate cast
     * the layout root to.
     */
    private final ScrollView rootView;

    /**
     * Bound to qr_action_bar. The three names share one LinearLayout reference, so a change made
     * through any of them is seen through the others.
     */
    public final LinearLayout qrActionBar, topActions, headerActions;
    public final TextView qrGenBack;
    public final TextView saveButton;
    /**
     * frameNameLayout and panelHeader are both the container under frame_name_layout. panelTitle
     * is a separate TextView, found under panel_title.
     */
    public final LinearLayout frameNameLayout, panelHeader;
    public final TextView panelTitle;
    public final LinearLayout qrMainLayout;
    /**
     * The image under qr_generated_IMG. It is distinct from bCardImage/contactQrImage, which is
     * found under bCard_IMG.
     */
    public final ImageView qrGeneratedImage, qrImage;
    /**
     * Three names for the one TextView under some_text. captionContainer is typed TextView, not a
     * layout, so it only offers text operations.
     */
    public final TextView someText, overlayText, captionContainer;
    /**
     * One RelativeLayout under bcard_relative. The fields from blackImage to contactQrImage follow
     * it: the name and company texts, then four rows (phone, adress, web, mail), each a
     * LinearLayout, an ImageView and a TextView.
     */
    public final RelativeLayout bcardRelative, contactCardLayout, contactCard;
    public final ImageView blackImage;
    public final TextView nameText;
    public final TextView companyText;
    public final LinearLayout phoneLayout;
    public final ImageView phoneImage;
    public final TextView numberText;
    /**
     * The row's ids are spelled adress_layout and adress_image, but its text is address_text. find
     * needs the exact spelling of each id, or construction stops.
     */
    public final LinearLayout adressLayout;
    public final ImageView adressImage;
    public final TextView addressText;
    public final LinearLayout webLayout;
    public final ImageView webImage;
    public final TextView bWebText;
    public final LinearLayout mailLayout;
    public final ImageView mailImage;
    public final TextView emailText;
    /**
     * One ImageView under bCard_IMG with two names. It is separate from the preview image above.
     */
    public final ImageView bCardImage, contactQrImage;
    /**
     * qr_gen_editor under three names. The six TextViews after it, colorCard to borderCard, share
     * their topics with the six panels declared further down.
     */
    public final LinearLayout qrGenEditor, mainMenu, optionsLayout;
    public final TextView colorCard;
    public final TextView logoCard;
    public final TextView textCard;
    public final TextView foregroundCard;
    public final TextView backgroundCard;
    public final TextView borderCard;
    /**
     * The colour panel, under color_frame. Like the other five panels it has a cross and a tick
     * TextView, here colorCross and colorTickLayout. This panel also has two tabs, each with a
     * label TextView, an indicator and a content LinearLayout.
     */
    public final LinearLayout colorFrame, colorPanel, editLayout;
    public final TextView colorCross;
    public final LinearLayout frontColorLayout;
    public final TextView leftTabLabel;
    /**
     * Typed only as View, so the indicator passes the cast at assignment whatever widget class the
     * layout uses for it. The same holds for the other three tab indicators.
     */
    public final View leftTabIndicator;
    public final LinearLayout backColorLayout;
    public final TextView rightTabLabel;
    public final View rightTabIndicator;
    public final TextView colorTickLayout;
    /**
     * colorList and secondColorList are declared with the left tab. backItemList, backDesign2List
     * and backDesign3List are declared with the right tab. The colour panel has five of the
     * binding's nine RecyclerViews.
     */
    public final LinearLayout leftTabContent;
    public final RecyclerView colorList;
    public final RecyclerView secondColorList;
    public final LinearLayout rightTabContent;
    public final RecyclerView backItemList;
    public final RecyclerView backDesign2List;
    public final RecyclerView backDesign3List;
    /**
     * The logo panel, under logo_frame, with three names. Twenty pairs of a FrameLayout and a
     * check ImageView follow: galleryLogo with galleryLogoCheck, then logoFacebook through
     * logoFive with logoCheck1 through logoCheck19.
     */
    public final LinearLayout logoFrame, logoPanel, detailPanel;
    public final TextView logoCrossLayout;
    public final TextView logoTickLayout;
    public final FrameLayout galleryLogo;
    /**
     * Each check ImageView also has the name frameCheck with the same index. For example,
     * galleryLogoCheck is frameCheck0 and logoCheck7 is frameCheck7, up to 19. Each logo
     * FrameLayout has one name only.
     */
    public final ImageView galleryLogoCheck, frameCheck0;
    public final FrameLayout logoFacebook;
    public final ImageView logoCheck1, frameCheck1;
    public final FrameLayout logoMessenger;
    public final ImageView logoCheck2, frameCheck2;
    public final FrameLayout logoInsta;
    public final ImageView logoCheck3, frameCheck3;
    public final FrameLayout logoWhatsapp;
    public final ImageView logoCheck4, frameCheck4;
    public final FrameLayout logoTwitter;
    public final ImageView logoCheck5, frameCheck5;
    public final FrameLayout logoTiktok;
    public final ImageView logoCheck6, frameCheck6;
    public final FrameLayout logoYoutube;
    public final ImageView logoCheck7, frameCheck7;
    public final FrameLayout logoSpotify;
    public final ImageView logoCheck8, frameCheck8;
    public final FrameLayout logoLinkedin;
    public final ImageView logoCheck9, frameCheck9;
    public final FrameLayout logoWechat;
    public final ImageView logoCheck10, frameCheck10;
    public final FrameLayout logoTelegram;
    public final ImageView logoCheck11, frameCheck11;
    public final FrameLayout logoSnapchat;
    public final ImageView logoCheck12, frameCheck12;
    public final FrameLayout logoSkype;
    public final ImageView logoCheck13, frameCheck13;
    public final FrameLayout logoPmsg;
    public final ImageView logoCheck14, frameCheck14;
    public final FrameLayout logoOne;
    public final ImageView logoCheck15, frameCheck15;
    public final FrameLayout logoTwo;
    public final ImageView logoCheck16, frameCheck16;
    public final FrameLayout logoThree;
    public final ImageView logoCheck17, frameCheck17;
    public final FrameLayout logoFour;
    public final ImageView logoCheck18, frameCheck18;
    public final FrameLayout logoFive;
    public final ImageView logoCheck19, frameCheck19;
    /**
     * The text panel, under text_frame_layout, with three names. It has the same two-tab shape as
     * the colour panel. firstTabContent is declared with the text input and textColorList, and
     * secondTabContent with the ten font rows.
     */
    public final LinearLayout textFrameLayout, textPanel, accessoryPanel;
    public final TextView textCrossLayout;
    public final LinearLayout txtLayout;
    public final TextView firstTabLabel;
    public final View firstTabIndicator;
    public final LinearLayout fontLinLayout;
    public final TextView secondTabLabel;
    public final View secondTabIndicator;
    public final TextView textTickLayout;
    public final LinearLayout firstTabContent;
    /**
     * One EditText under text_edit_text, reachable under either name.
     */
    public final EditText textEditText, textInput;
    public final RecyclerView textColorList;
    public final LinearLayout secondTabContent;
    /**
     * Each of the ten font rows pairs a LinearLayout, held under two names, with a label TextView.
     * Four rows are styles (normal, bold, italic, bold italic) and six are named typefaces.
     */
    public final LinearLayout normalLayout, fontDefaultButton;
    public final TextView fontDefaultLabel;
    public final LinearLayout boldLayout, fontBoldButton;
    public final TextView fontBoldLabel;
    public final LinearLayout italicLayout, fontItalicButton;
    public final TextView fontItalicLabel;
    public final LinearLayout boldItalicLayout, fontBoldItalicButton;
    public final TextView fontBoldItalicLabel;
    public final LinearLayout poppinsFontLayout, fontPoppinsButton;
    public final TextView fontPoppinsLabel;
    public final LinearLayout purplePurseFontLayout, fontPurplePurseButton;
    public final TextView fontPurplePurseLabel;
    public final LinearLayout redressedFontLayout, fontRedressedButton;
    public final TextView fontRedressedLabel;
    public final LinearLayout rokkittFontLayout, fontRokkittButton;
    public final TextView fontRokkittLabel;
    /**
     * Despite its name, fontRecycler is not a list. It and fontBreeSerifButton are the
     * LinearLayout under font_recycler, the row whose label is fontBreeSerifLabel.
     */
    public final LinearLayout fontRecycler, fontBreeSerifButton;
    public final TextView fontBreeSerifLabel;
    public final LinearLayout rumRaisinFontLayout, fontRumRaisinButton;
    public final TextView fontRumRaisinLabel;
    /**
     * The foreground panel, under foreground_frame, with three names, its cross, its tick and
     * foregroundList. The background and border panels that follow use the same frame, cross, tick
     * and list pattern.
     */
    public final LinearLayout foregroundFrame, foregroundPanel, secondaryPanel;
    public final TextView foregroundCross;
    public final TextView foregroundTick;
    public final RecyclerView foregroundList;
    public final LinearLayout backgroundFrame, backgroundPanel, extraPanel;
    public final TextView backgroundCross;
    public final TextView backgroundTick;
    public final RecyclerView backgroundList;
    /**
     * The border panel, with three names. Its list field is borderRecyclerView, bound to
     * border_recycler_view.
     */
    public final LinearLayout borderFrame, borderPanel, borderLayout;
    public final TextView borderCross;
    public final TextView borderTickLayout;
    public final RecyclerView borderRecyclerView;

    /**
     * Lookups run in declaration order, so when several views are missing, the exception names the
     * first one reached. Each chained assignment does a single lookup, with T inferred from the
     * field type. Because the cast inside find is unchecked, the real type check happens at the
     * assignment here. A view of another class throws ClassCastException rather than the
     * NullPointerException that find raises for a missing one.
     */
    private ActivityQrGenerateBinding(ScrollView rootView) {
        this.rootView = rootView;
        // One lookup for three fields. If the view is not a LinearLayout, all three assignments
        // fail together.
        qrActionBar = topActions = headerActions = find(rootView, R.id.qr_action_bar);
        qrGenBack = find(rootView, R.id.qr_gen_back);
        saveButton = find(rootView, R.id.save_button);
        frameNameLayout = panelHeader = find(rootView, R.id.frame_name_layout);
        panelTitle = find(rootView, R.id.panel_title);
        qrMainLayout = find(rootView, R.id.qr_main_layout);
        qrGeneratedImage = qrImage = find(rootView, R.id.qr_generated_IMG);
        someText = overlayText = captionContainer = find(rootView, R.id.some_text);
        bcardRelative = contactCardLayout = contactCard = find(rootView, R.id.bcard_relative);
        blackImage = find(rootView, R.id.black_image);
        nameText = find(rootView, R.id.name_text);
        companyText = find(rootView, R.id.company_text);
        phoneLayout = find(rootView, R.id.phone_layout);
        phoneImage = find(rootView, R.id.phone_image);
        numberText = find(rootView, R.id.number_text);
        adressLayout = find(rootView, R.id.adress_layout);
        adressImage = find(rootView, R.id.adress_image);
        addressText = find(rootView, R.id.address_text);
        webLayout = find(rootView, R.id.web_layout);
        webImage = find(rootView, R.id.web_image);
        bWebText = find(rootView, R.id.b_web_text);
        mailLayout = find(rootView, R.id.mail_layout);
        mailImage = find(rootView, R.id.mail_image);
        emailText = find(rootView, R.id.email_text);
        bCardImage = contactQrImage = find(rootView, R.id.bCard_IMG);
        qrGenEditor = mainMenu = optionsLayout = find(rootView, R.id.qr_gen_editor);
        colorCard = find(rootView, R.id.color_card);
        logoCard = find(rootView, R.id.logo_card);
        textCard = find(rootView, R.id.text_card);
        foregroundCard = find(rootView, R.id.foreground_card);
        backgroundCard = find(rootView, R.id.background_card);
        borderCard = find(rootView, R.id.border_card);
        colorFrame = colorPanel = editLayout = find(rootView, R.id.color_frame);
        colorCross = find(rootView, R.id.color_cross);
        frontColorLayout = find(rootView, R.id.front_color_layout);
        leftTabLabel = find(rootView, R.id.left_tab_label);
        leftTabIndicator = find(rootView, R.id.left_tab_indicator);
        backColorLayout = find(rootView, R.id.back_color_layout);
        rightTabLabel = find(rootView, R.id.right_tab_label);
        rightTabIndicator = find(rootView, R.id.right_tab_indicator);
        colorTickLayout = find(rootView, R.id.color_tick_layout);
        leftTabContent = find(rootView, R.id.left_tab_content);
        colorList = find(rootView, R.id.color_list);
        secondColorList = find(rootView, R.id.second_color_list);
        rightTabContent = find(rootView, R.id.right_tab_content);
        backItemList = find(rootView, R.id.back_item_list);
        backDesign2List = find(rootView, R.id.back_design2_list);
        backDesign3List = find(rootView, R.id.back_design3_list);
        logoFrame = logoPanel = detailPanel = find(rootView, R.id.logo_frame);
        logoCrossLayout = find(rootView, R.id.logo_cross_layout);
        logoTickLayout = find(rootView, R.id.logo_tick_layout);
        galleryLogo = find(rootView, R.id.gallery_logo);
        galleryLogoCheck = frameCheck0 = find(rootView, R.id.gallery_logo_check);
        logoFacebook = find(rootView, R.id.logo_facebook);
        logoCheck1 = frameCheck1 = find(rootView, R.id.logo_check1);
        logoMessenger = find(rootView, R.id.logo_messenger);
        logoCheck2 = frameCheck2 = find(rootView, R.id.logo_check2);
        logoInsta = find(rootView, R.id.logo_insta);
        logoCheck3 = frameCheck3 = find(rootView, R.id.logo_check3);
        logoWhatsapp = find(rootView, R.id.logo_whatsapp);
        logoCheck4 = frameCheck4 = find(rootView, R.id.logo_check4);
        logoTwitter = find(rootView, R.id.logo_twitter);
        logoCheck5 = frameCheck5 = find(rootView, R.id.logo_check5);
        logoTiktok = find(rootView, R.id.logo_tiktok);
        logoCheck6 = frameCheck6 = find(rootView, R.id.logo_check6);
        logoYoutube = find(rootView, R.id.logo_youtube);
        logoCheck7 = frameCheck7 = find(rootView, R.id.logo_check7);
        logoSpotify = find(rootView, R.id.logo_spotify);
        logoCheck8 = frameCheck8 = find(rootView, R.id.logo_check8);
        logoLinkedin = find(rootView, R.id.logo_linkedin);
        logoCheck9 = frameCheck9 = find(rootView, R.id.logo_check9);
        logoWechat = find(rootView, R.id.logo_wechat);
        logoCheck10 = frameCheck10 = find(rootView, R.id.logo_check10);
        logoTelegram = find(rootView, R.id.logo_telegram);
        logoCheck11 = frameCheck11 = find(rootView, R.id.logo_check11);
        logoSnapchat = find(rootView, R.id.logo_snapchat);
        logoCheck12 = frameCheck12 = find(rootView, R.id.logo_check12);
        logoSkype = find(rootView, R.id.logo_skype);
        logoCheck13 = frameCheck13 = find(rootView, R.id.logo_check13);
        logoPmsg = find(rootView, R.id.logo_pmsg);
        logoCheck14 = frameCheck14 = find(rootView, R.id.logo_check14);
        logoOne = find(rootView, R.id.logo_one);
        logoCheck15 = frameCheck15 = find(rootView, R.id.logo_check15);
        logoTwo = find(rootView, R.id.logo_two);
        logoCheck16 = frameCheck16 = find(rootView, R.id.logo_check16);
        logoThree = find(rootView, R.id.logo_three);
        logoCheck17 = frameCheck17 = find(rootView, R.id.logo_check17);
        logoFour = find(rootView, R.id.logo_four);
        logoCheck18 = frameCheck18 = find(rootView, R.id.logo_check18);
        logoFive = find(rootView, R.id.logo_five);
        logoCheck19 = frameCheck19 = find(rootView, R.id.logo_check19);
        textFrameLayout = textPanel = accessoryPanel = find(rootView, R.id.text_frame_layout);
        textCrossLayout = find(rootView, R.id.text_cross_layout);
        txtLayout = find(rootView, R.id.txt_layout);
        firstTabLabel = find(rootView, R.id.first_tab_label);
        firstTabIndicator = find(rootView, R.id.first_tab_indicator);
        fontLinLayout = find(rootView, R.id.font_lin_layout);
        secondTabLabel = find(rootView, R.id.second_tab_label);
        secondTabIndicator = find(rootView, R.id.second_tab_indicator);
        textTickLayout = find(rootView, R.id.text_tick_layout);
        firstTabContent = find(rootView, R.id.first_tab_content);
        textEditText = textInput = find(rootView, R.id.text_edit_text);
        textColorList = find(rootView, R.id.text_color_list);
        secondTabContent = find(rootView, R.id.second_tab_content);
        normalLayout = fontDefaultButton = find(rootView, R.id.normal_layout);
        fontDefaultLabel = find(rootView, R.id.font_default_label);
        boldLayout = fontBoldButton = find(rootView, R.id.bold_layout);
        fontBoldLabel = find(rootView, R.id.font_bold_label);
        italicLayout = fontItalicButton = find(rootView, R.id.italic_layout);
        fontItalicLabel = find(rootView, R.id.font_italic_label);
        boldItalicLayout = fontBoldItalicButton = find(rootView, R.id.bold_italic_layout);
        fontBoldItalicLabel = find(rootView, R.id.font_bold_italic_label);
        poppinsFontLayout = fontPoppinsButton = find(rootView, R.id.poppins_font_layout);
        fontPoppinsLabel = find(rootView, R.id.font_poppins_label);
        purplePurseFontLayout = fontPurplePurseButton = find(rootView, R.id.purple_purse_font_layout);
        fontPurplePurseLabel = find(rootView, R.id.font_purple_purse_label);
        redressedFontLayout = fontRedressedButton = find(rootView, R.id.redressed_font_layout);
        fontRedressedLabel = find(rootView, R.id.font_redressed_label);
        rokkittFontLayout = fontRokkittButton = find(rootView, R.id.rokkitt_font_layout);
        fontRokkittLabel = find(rootView, R.id.font_rokkitt_label);
        fontRecycler = fontBreeSerifButton = find(rootView, R.id.font_recycler);
        fontBreeSerifLabel = find(rootView, R.id.font_bree_serif_label);
        rumRaisinFontLayout = fontRumRaisinButton = find(rootView, R.id.rum_raisin_font_layout);
        fontRumRaisinLabel = find(rootView, R.id.font_rum_raisin_label);
        foregroundFrame = foregroundPanel = secondaryPanel = find(rootView, R.id.foreground_frame);
        foregroundCross = find(rootView, R.id.foreground_cross);
        foregroundTick = find(rootView, R.id.foreground_tick);
        foregroundList = find(rootView, R.id.foreground_list);
        backgroundFrame = backgroundPanel = extraPanel = find(rootView, R.id.background_frame);
        backgroundCross = find(rootView, R.id.background_cross);
        backgroundTick = find(rootView, R.id.background_tick);
        backgroundList = find(rootView, R.id.background_list);
        borderFrame = borderPanel = borderLayout = find(rootView, R.id.border_frame);
        borderCross = find(rootView, R.id.border_cross);
        borderTickLayout = find(rootView, R.id.border_tick_layout);
        borderRecyclerView = find(rootView, R.id.border_recycler_view);
    }

    /**
     * Returns the same ScrollView on every call. It is the view the caller must attach, since
     * inflate gave it no parent.
     */
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_qr_generate with no parent; the caller attaches the root.
     */
    public static ActivityQrGenerateBinding inflate(LayoutInflater layoutInflater) {
        // The cast needs the layout's root element to be a ScrollView or a subclass of it;
        // otherwise ClassCastException is thrown before any lookup. With a null parent, the root's
        // layout_ attributes in the XML are not turned into layout parameters, as no parent exists
        // to create them.
        return new ActivityQrGenerateBinding((ScrollView) layoutInflater.inflate(R.layout.activity_qr_generate, null, false));
    }

    /**
     * The view with this id; a missing one stops the binding with a NullPointerException naming
     * the id.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById checks root itself and then its descendants and returns the first match. If
        // an id appears twice, the field binds to whichever view is found first.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its full resource name for the message, ending
            // in id/ and the id's name, such as id/save_button.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast to T is erased here, so nothing is checked until the caller stores the result
        // in a typed field.
        return (T) view;
    }
}
