/*
 * Inflates the scan-result layout and gathers its views into one holder whose fields are all
 * final, so callers reach each view through a typed field instead of repeating id lookups. inflate
 * walks 108 ids in a fixed order. It keeps 63 of the views and only confirms that the other 45
 * exist, then passes the kept views and the root to the constructor in that same order. Each step
 * is nested inside the one before it, so control reaches the constructor only when every lookup
 * has succeeded. The id of the step that failed is remembered and turned into the exception
 * message.
 */
package app.qrgenerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelreria.qrcodegenerator.R;

import util.ViewFinder;

/**
 * Typed references to the views of activity_scan_result, built in one pass by inflate. When an
 * instance comes from inflate, every field is non-null, because a missing view aborts construction
 * instead of leaving a field empty.
 */
public final class ActivityScanResultBinding {

    /**
     * This is found under R.id.Social with a capital S. It is a different view from socialText.
     */
    public final FrameLayout social;

    /**
     * Resolved from R.id.add_contact and cast to LinearLayout. It is the third id inflate tries
     * and the third constructor argument, after rootView and social.
     */
    public final LinearLayout addContact;

    /**
     * The FrameLayout under R.id.calendar. The ids calendar_5, calendar_four, calendar_two and
     * calender_one are looked up too, but only as existence checks, and none of them is stored in
     * this or any other field.
     */
    public final FrameLayout calendar;

    /**
     * TextView from R.id.calendar_end. inflate reaches it only after the calendar frame and the
     * calendar_5 RelativeLayout check have both succeeded, so when calendar_5 is absent the
     * exception names calendar_5, not calendar_end.
     */
    public final TextView calendarEnd;

    /**
     * TextView from R.id.calendar_Name, with a capital N. A lowercase calendar_name would be a
     * different R.id entry and would not satisfy this lookup.
     */
    public final TextView calendarName;

    /**
     * TextView from R.id.calendar_start. It is looked up right after calendarName, with no
     * existence-only check between the two.
     */
    public final TextView calendarStart;

    /**
     * TextView from R.id.calendar_subject. It is a separate id from email_subject and from the
     * bare R.id.subject that inflate checks much later, so each of the three resolves to its own
     * view.
     */
    public final TextView calendarSubject;

    /**
     * FrameLayout from R.id.contact, the sixteenth id inflate tries. The fields whose ids start
     * with contact_ are each resolved from the root by their own id, not through this frame.
     */
    public final FrameLayout contact;

    /**
     * TextView under the mixed-case id R.id.contact_Address. inflate resolves it right after the
     * contact_3 and contact_4 RelativeLayout checks, so either of those being absent stops the
     * walk before this view is sought.
     */
    public final TextView contactAddress;

    /**
     * LinearLayout from R.id.contact_copy. This id, contact_dial and contact_share are lowercase,
     * while contact_Address and contact_Email are not, so when renaming, the case of each id has
     * to be checked on its own.
     */
    public final LinearLayout contactCopy;

    /**
     * LinearLayout from R.id.contact_dial. It has the same type as contactCopy, its neighbour
     * among the constructor arguments, so exchanging the two at the call site would still compile.
     */
    public final LinearLayout contactDial;

    /**
     * TextView from R.id.contact_Email. This is not the frame under R.id.email that is stored in
     * email: the two ids differ in both prefix and case.
     */
    public final TextView contactEmail;

    /**
     * TextView from R.id.contact_name, lowercase throughout, although contact_Address and
     * contact_Email capitalise the word after the underscore.
     */
    public final TextView contactName;

    /**
     * TextView from R.id.contact_phone. It is looked up after the contact_one RelativeLayout check
     * and has no connection to the phone frame or to phoneNumber, which come from other ids.
     */
    public final TextView contactPhone;

    /**
     * LinearLayout from R.id.contact_share, the last stored view whose id starts with contact_. It
     * is the 26th id tried.
     */
    public final LinearLayout contactShare;

    /**
     * FrameLayout from R.id.email, the 31st id tried. The ema and ema1 FrameLayout checks come
     * just before it; those are separate ids and neither is kept.
     */
    public final FrameLayout email;

    /**
     * LinearLayout from R.id.email_addContact, in camel case after the underscore. add_contact and
     * phone_addContact are separate ids, each with its own field.
     */
    public final LinearLayout emailAddContact;

    /**
     * TextView from R.id.email_content. The bare R.id.content checked earlier is another view and
     * is not kept, so only this one can be reached through the binding.
     */
    public final TextView emailContent;

    /**
     * LinearLayout from R.id.email_copy. In the field list it sits between emailContent and
     * emailSendEmail, which is also its place among the constructor arguments, as argument 20.
     */
    public final LinearLayout emailCopy;

    /**
     * LinearLayout from R.id.email_sendEmail. inflate checks the unstored email_one RelativeLayout
     * just before it, so if both are absent the message names email_one.
     */
    public final LinearLayout emailSendEmail;

    /**
     * LinearLayout from R.id.email_Share. It is the only share id in this class with a capital S:
     * contact_share, event_share, phone_share, sms_share, text_share, web_share and wifi_share are
     * all lowercase.
     */
    public final LinearLayout emailShare;

    /**
     * TextView from R.id.email_subject. It is separate from calendar_subject and from the bare
     * subject id, which is checked later and dropped.
     */
    public final TextView emailSubject;

    /**
     * TextView from R.id.email_txt. It is one of three kept TextViews with an email_ id, along
     * with emailSubject and emailContent, and it is looked up after the email_two check.
     */
    public final TextView emailTxt;

    /**
     * LinearLayout from R.id.event_addToCalendar. The event ids do not start with calendar, so
     * searching the layout for calendar_ finds neither this view nor eventCopy and eventShare.
     */
    public final LinearLayout eventAddToCalendar;

    /**
     * LinearLayout from R.id.event_copy. It is resolved between eventAddToCalendar and eventShare,
     * with no check in between.
     */
    public final LinearLayout eventCopy;

    /**
     * LinearLayout from R.id.event_share, the 45th id tried and the last stored view before
     * imageType.
     */
    public final LinearLayout eventShare;

    /**
     * One of only two ImageView fields, the other being scanResultBack. It comes from
     * R.id.image_type, and inflate throws ClassCastException if that id names any view that is not
     * an ImageView.
     */
    public final ImageView imageType;

    /**
     * FrameLayout from R.id.phone. It is reached only after the pho and pho1 FrameLayout checks;
     * those are separate ids and are not stored.
     */
    public final FrameLayout phone;

    /**
     * LinearLayout from R.id.phone_addContact. It is one of three add-contact ids the class keeps,
     * with add_contact and email_addContact, and each must exist in the layout.
     */
    public final LinearLayout phoneAddContact;

    /**
     * LinearLayout from R.id.phone_copy. It is resolved right after phoneAddContact, and if it is
     * absent inflate stops before phone_dial, phone_number and phone_share are looked at.
     */
    public final LinearLayout phoneCopy;

    /**
     * LinearLayout from R.id.phone_dial. contactDial is a separate field from contact_dial, so
     * both dial ids must be present for inflate to succeed.
     */
    public final LinearLayout phoneDial;

    /**
     * TextView from R.id.phone_number. It is the only TextView among the phone fields: phone is a
     * FrameLayout and the rest are LinearLayouts.
     */
    public final TextView phoneNumber;

    /**
     * LinearLayout from R.id.phone_share. In inflate it is followed by the rel1 and rel2
     * RelativeLayout checks, which are not kept.
     */
    public final LinearLayout phoneShare;

    /**
     * The inflated root of the layout. inflate requires it to be a RelativeLayout.
     */
    public final RelativeLayout rootView;

    /**
     * ImageView from R.id.scan_result_back. The scan_result_toolbar RelativeLayout, which inflate
     * checks two steps later, is not stored in any field.
     */
    public final ImageView scanResultBack;

    /**
     * Comes from R.id.scan_result_done and must be a LinearLayout, whereas scanResultBack must be
     * an ImageView, so the two cannot share a view type in the layout.
     */
    public final LinearLayout scanResultDone;

    /**
     * FrameLayout from R.id.sms, reached after the sec TextView check. It is the 69th id tried.
     */
    public final FrameLayout sms;

    /**
     * TextView from R.id.sms_content, looked up directly after the sms frame.
     */
    public final TextView smsContent;

    /**
     * LinearLayout from R.id.sms_copy. After it, inflate requires sms_num to be a TextView and
     * sms_one a RelativeLayout before it moves on to smsPhone.
     */
    public final LinearLayout smsCopy;

    /**
     * TextView from R.id.sms_phone. sms_num, with its similar name, is a separate id that is only
     * checked, so its view cannot be reached through the binding.
     */
    public final TextView smsPhone;

    /**
     * LinearLayout from R.id.sms_sendSms, in camel case after the underscore, in the same way as
     * email_sendEmail.
     */
    public final LinearLayout smsSendSms;

    /**
     * LinearLayout from R.id.sms_share, the last id starting with sms_ that inflate resolves.
     */
    public final LinearLayout smsShare;

    /**
     * This is found under R.id.social in lowercase and must be a TextView.
     */
    public final TextView socialText;

    /**
     * The frame of plain text, products and coordinates.
     */
    public final FrameLayout text;

    /**
     * LinearLayout from R.id.text_copy. It is resolved only after the text frame itself has been
     * found.
     */
    public final LinearLayout textCopy;

    /**
     * LinearLayout from R.id.text_search. webSearch is the only other search field, and it has its
     * own id.
     */
    public final LinearLayout textSearch;

    /**
     * LinearLayout from R.id.text_share, the third of the four text_ fields in lookup order.
     */
    public final LinearLayout textShare;

    /**
     * TextView from R.id.text_textview. Despite the similar names, text holds the FrameLayout
     * under R.id.text, while this field holds the TextView.
     */
    public final TextView textTextview;

    /**
     * The date and time of the result.
     */
    public final TextView time;

    /**
     * TextView from R.id.tv_head, looked up right after time and before twitterOpen.
     */
    public final TextView tvHead;

    /**
     * LinearLayout from R.id.twitter_open. whatsappOpen is the matching field under
     * R.id.whatsapp_open, which is found much later in the chain.
     */
    public final LinearLayout twitterOpen;

    /**
     * LinearLayout from R.id.web_copy. Its prefix matches the bare web id, which inflate only
     * checks as a FrameLayout, not the website frame stored in website.
     */
    public final LinearLayout webCopy;

    /**
     * LinearLayout from R.id.web_search, resolved between webCopy and webShare.
     */
    public final LinearLayout webSearch;

    /**
     * LinearLayout from R.id.web_share. The website frame is looked up only after this, so a
     * missing website is reported only once all three web_ views have been found.
     */
    public final LinearLayout webShare;

    /**
     * FrameLayout from R.id.website. It is distinct from the FrameLayout under R.id.web, which
     * inflate checks and then drops; only this one can be reached through the binding.
     */
    public final FrameLayout website;

    /**
     * TextView from R.id.website_text, resolved directly after the website frame.
     */
    public final TextView websiteText;

    /**
     * LinearLayout from R.id.whatsapp_open, the last stored view before the wifi group.
     */
    public final LinearLayout whatsappOpen;

    /**
     * FrameLayout from R.id.wifi. It is the 102nd id tried, and like every lookup from web_copy
     * onward it is kept rather than only checked.
     */
    public final FrameLayout wifi;

    /**
     * LinearLayout from R.id.wifi_connect, the first stored wifi_ view and the 103rd id tried.
     */
    public final LinearLayout wifiConnect;

    /**
     * LinearLayout from R.id.wifi_copy, between wifiConnect and wifiPassword in both lookup order
     * and argument order.
     */
    public final LinearLayout wifiCopy;

    /**
     * TextView from R.id.wifi_password. Like wifiSecurity and wifiSsid it must be a TextView,
     * while wifiConnect, wifiCopy and wifiShare must be LinearLayouts.
     */
    public final TextView wifiPassword;

    /**
     * TextView from R.id.wifi_security, argument 62, between wifiPassword and wifiShare.
     */
    public final TextView wifiSecurity;

    /**
     * LinearLayout from R.id.wifi_share, the last LinearLayout that inflate resolves.
     */
    public final LinearLayout wifiShare;

    /**
     * TextView from R.id.wifi_ssid, the last id inflate tries. If this is the only view absent,
     * all 107 earlier lookups have already run before the exception is thrown.
     */
    public final TextView wifiSsid;

    /**
     * Stores each reference as given, with no null checks; only inflate guarantees that every view
     * is present. The parameter list starts with rootView, while the field declarations start with
     * social. inflate must follow this parameter order, not the field order.
     */
    public ActivityScanResultBinding(RelativeLayout rootView, FrameLayout social, LinearLayout addContact, FrameLayout calendar, TextView calendarEnd, TextView calendarName, TextView calendarStart, TextView calendarSubject, FrameLayout contact, TextView contactAddress, LinearLayout contactCopy, LinearLayout contactDial, TextView contactEmail, TextView contactName, TextView contactPhone, LinearLayout contactShare, FrameLayout email, LinearLayout emailAddContact, TextView emailContent, LinearLayout emailCopy, LinearLayout emailSendEmail, LinearLayout emailShare, TextView emailSubject, TextView emailTxt, LinearLayout eventAddToCalendar, LinearLayout eventCopy, LinearLayout eventShare, ImageView imageType, FrameLayout phone, LinearLayout phoneAddContact, LinearLayout phoneCopy, LinearLayout phoneDial, TextView phoneNumber, LinearLayout phoneShare, ImageView scanResultBack, LinearLayout scanResultDone, FrameLayout sms, TextView smsContent, LinearLayout smsCopy, TextView smsPhone, LinearLayout smsSendSms, LinearLayout smsShare, TextView socialText, FrameLayout text, LinearLayout textCopy, LinearLayout textSearch, LinearLayout textShare, TextView textTextview, TextView time, TextView tvHead, LinearLayout twitterOpen, LinearLayout webCopy, LinearLayout webSearch, LinearLayout webShare, FrameLayout website, TextView websiteText, LinearLayout whatsappOpen, FrameLayout wifi, LinearLayout wifiConnect, LinearLayout wifiCopy, TextView wifiPassword, TextView wifiSecurity, LinearLayout wifiShare, TextView wifiSsid) {
        // rootView is the only argument that is not found by id: inflate passes the inflated root
        // itself, cast to RelativeLayout.
        this.rootView = rootView;
        // social must be the FrameLayout under R.id.Social, while socialText, argument 43, is the
        // lowercase one. Passing the two in each other's slots would not compile, because their
        // types differ.
        this.social = social;
        this.addContact = addContact;
        // calendar is argument 4 and contact is argument 9. They are FrameLayouts, as are email,
        // phone, sms, text, website and wifi, so any two of these frames could be exchanged at a
        // call site without a compile error.
        this.calendar = calendar;
        // Arguments 5 to 8 are four TextViews in a row, so only the names used at the call site
        // fix their relative order.
        this.calendarEnd = calendarEnd;
        this.calendarName = calendarName;
        this.calendarStart = calendarStart;
        this.calendarSubject = calendarSubject;
        this.contact = contact;
        this.contactAddress = contactAddress;
        this.contactCopy = contactCopy;
        this.contactDial = contactDial;
        this.contactEmail = contactEmail;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.contactShare = contactShare;
        // email is argument 17. The seven email_ views that follow take arguments 18 to 24 in the
        // same order that inflate finds them.
        this.email = email;
        this.emailAddContact = emailAddContact;
        this.emailContent = emailContent;
        this.emailCopy = emailCopy;
        this.emailSendEmail = emailSendEmail;
        this.emailShare = emailShare;
        this.emailSubject = emailSubject;
        this.emailTxt = emailTxt;
        this.eventAddToCalendar = eventAddToCalendar;
        this.eventCopy = eventCopy;
        this.eventShare = eventShare;
        // imageType, argument 28, and scanResultBack, argument 35, are the only ImageView
        // parameters.
        this.imageType = imageType;
        // Arguments 29 to 34 are the phone frame followed by its five phone_ views, in lookup
        // order.
        this.phone = phone;
        this.phoneAddContact = phoneAddContact;
        this.phoneCopy = phoneCopy;
        this.phoneDial = phoneDial;
        this.phoneNumber = phoneNumber;
        this.phoneShare = phoneShare;
        // scanResultBack follows phoneShare in the parameter list, whereas in the field list
        // rootView sits between them. The order of the fields has no effect on construction.
        this.scanResultBack = scanResultBack;
        this.scanResultDone = scanResultDone;
        this.sms = sms;
        this.smsContent = smsContent;
        this.smsCopy = smsCopy;
        this.smsPhone = smsPhone;
        this.smsSendSms = smsSendSms;
        this.smsShare = smsShare;
        // socialText falls between smsShare and text, as in inflate, where the lowercase social id
        // is looked up after the sms_ ids.
        this.socialText = socialText;
        this.text = text;
        this.textCopy = textCopy;
        this.textSearch = textSearch;
        this.textShare = textShare;
        this.textTextview = textTextview;
        // time and tvHead are the adjacent TextView arguments 49 and 50.
        this.time = time;
        this.tvHead = tvHead;
        this.twitterOpen = twitterOpen;
        this.webCopy = webCopy;
        this.webSearch = webSearch;
        this.webShare = webShare;
        this.website = website;
        this.websiteText = websiteText;
        this.whatsappOpen = whatsappOpen;
        // Arguments 58 to 64 are the wifi frame and its six wifi_ views, the tail of the lookup
        // chain.
        this.wifi = wifi;
        this.wifiConnect = wifiConnect;
        this.wifiCopy = wifiCopy;
        this.wifiPassword = wifiPassword;
        this.wifiSecurity = wifiSecurity;
        this.wifiShare = wifiShare;
        // Each field is final, so it is written exactly once, here. The constructor does no lookup
        // or validation of its own.
        this.wifiSsid = wifiSsid;
    }

    /**
     * Inflates activity_scan_result and resolves every required view by id in a fixed order. The
     * first view that cannot be found stops the process with a NullPointerException naming its id.
     * A partly filled binding is never returned.
     */
    public static ActivityScanResultBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the root comes back
        // detached and the caller has to attach it. Layout attributes on the root element are not
        // turned into layout params here, because there is no parent to build them from.
        View root = layoutInflater.inflate(R.layout.activity_scan_result, null, false);
        // i tracks the id being looked up so a missing view can be reported by name
        int i = R.id.Social;
        // Note the capital S. R.id.Social is a FrameLayout kept in the field social, while
        // R.id.social further down is a TextView kept in socialText. The two ids differ only in
        // case and must both stay in the layout with these types.
        FrameLayout social = (FrameLayout) ViewFinder.findChildViewById(R.id.Social, root);
        // Each step continues only when its view is present. A null falls through every enclosing
        // block to the throw at the end, with i still naming that id.
        if (social != null) {
            i = R.id.ad;
            // Some ids, this one among them, are looked up only to check that they exist, and the
            // result is then dropped. They are still required: deleting one of them from the
            // layout makes inflate throw, even though no field refers to it.
            if (((TextView) ViewFinder.findChildViewById(R.id.ad, root)) != null) {
                // i is set before each lookup, never after it. If this assignment were moved below
                // the null check, a missing add_contact would be reported under the previous
                // step's id instead of its own.
                i = R.id.add_contact;
                // This is the third lookup and the first one kept as a LinearLayout; it becomes
                // the constructor's third argument.
                LinearLayout addContact = (LinearLayout) ViewFinder.findChildViewById(R.id.add_contact, root);
                // A null here ends the walk: none of the remaining 105 lookups run, and control
                // drops straight to the throw.
                if (addContact != null) {
                    i = R.id.c;
                    if (((FrameLayout) ViewFinder.findChildViewById(R.id.c, root)) != null) {
                        // From the calendar frame onward, the kept views appear in the same
                        // relative order as the constructor parameters, which is why the final
                        // call can list them in lookup order.
                        i = R.id.calendar;
                        // The fifth lookup. The frame is kept and becomes argument 4.
                        FrameLayout calendar = (FrameLayout) ViewFinder.findChildViewById(R.id.calendar, root);
                        if (calendar != null) {
                            // calendar_5 is the first id in the chain that must be a
                            // RelativeLayout but is not kept.
                            i = R.id.calendar_5;
                            // The cast runs before the null check. So a view that has this id but
                            // is not a RelativeLayout raises ClassCastException instead of the
                            // missing-view exception at the end. The same holds for every cast in
                            // this chain.
                            if (((RelativeLayout) ViewFinder.findChildViewById(R.id.calendar_5, root)) != null) {
                                // The seventh id tried. If calendar_5 was absent, this line is
                                // never reached, and the message names calendar_5 instead.
                                i = R.id.calendar_end;
                                // Kept as calendarEnd, argument 5.
                                TextView calendarEnd = (TextView) ViewFinder.findChildViewById(R.id.calendar_end, root);
                                if (calendarEnd != null) {
                                    i = R.id.calendar_four;
                                    if (((RelativeLayout) ViewFinder.findChildViewById(R.id.calendar_four, root)) != null) {
                                        // Several ids keep a mixed case (calendar_Name,
                                        // contact_Address, contact_Email, email_sendEmail,
                                        // email_Share), while the field names are camel case.
                                        // Searches in the layout file need the id spelled as it
                                        // appears here.
                                        i = R.id.calendar_Name;
                                        // The ninth lookup, kept as calendarName, argument 6.
                                        TextView calendarName = (TextView) ViewFinder.findChildViewById(R.id.calendar_Name, root);
                                        if (calendarName != null) {
                                            // calendar_start follows at once, with no unstored
                                            // check between the two kept TextViews.
                                            i = R.id.calendar_start;
                                            TextView calendarStart = (TextView) ViewFinder.findChildViewById(R.id.calendar_start, root);
                                            if (calendarStart != null) {
                                                // calendar_subject is the last kept calendar_ view.
                                                // Two RelativeLayout checks that are then discarded
                                                // come after it.
                                                i = R.id.calendar_subject;
                                                TextView calendarSubject = (TextView) ViewFinder.findChildViewById(R.id.calendar_subject, root);
                                                if (calendarSubject != null) {
                                                    // calendar_two is checked after calendar_subject,
                                                    // although calendar_5 and calendar_four were checked
                                                    // much earlier, so the walk does not keep ids with
                                                    // the same prefix together.
                                                    i = R.id.calendar_two;
                                                    if (((RelativeLayout) ViewFinder.findChildViewById(R.id.calendar_two, root)) != null) {
                                                        // This id is spelled calender_one, unlike the
                                                        // calendar_ ids above. The layout must use exactly
                                                        // this spelling, or inflate throws at this step.
                                                        i = R.id.calender_one;
                                                        if (((RelativeLayout) ViewFinder.findChildViewById(R.id.calender_one, root)) != null) {
                                                            i = R.id.co;
                                                            if (((FrameLayout) ViewFinder.findChildViewById(R.id.co, root)) != null) {
                                                                // R.id.cont is checked as a TextView and dropped. It
                                                                // is a different id from contact and content, which
                                                                // come next.
                                                                i = R.id.cont;
                                                                if (((TextView) ViewFinder.findChildViewById(R.id.cont, root)) != null) {
                                                                    // The sixteenth lookup: the contact frame, kept as
                                                                    // argument 9.
                                                                    i = R.id.contact;
                                                                    FrameLayout contact = (FrameLayout) ViewFinder.findChildViewById(R.id.contact, root);
                                                                    if (contact != null) {
                                                                        // contact_3 and contact_4 are both required
                                                                        // RelativeLayouts and neither is stored. Removing
                                                                        // either one from the layout stops inflate before
                                                                        // any stored contact_ view is found.
                                                                        i = R.id.contact_3;
                                                                        if (((RelativeLayout) ViewFinder.findChildViewById(R.id.contact_3, root)) != null) {
                                                                            i = R.id.contact_4;
                                                                            if (((RelativeLayout) ViewFinder.findChildViewById(R.id.contact_4, root)) != null) {
                                                                                // From here on, the stored contact views follow the
                                                                                // same order as constructor arguments 10 to 16, with
                                                                                // only the contact_one check placed among them.
                                                                                i = R.id.contact_Address;
                                                                                TextView contactAddress = (TextView) ViewFinder.findChildViewById(R.id.contact_Address, root);
                                                                                if (contactAddress != null) {
                                                                                    i = R.id.contact_copy;
                                                                                    LinearLayout contactCopy = (LinearLayout) ViewFinder.findChildViewById(R.id.contact_copy, root);
                                                                                    if (contactCopy != null) {
                                                                                        // contact_dial becomes argument 12, directly after
                                                                                        // contactCopy.
                                                                                        i = R.id.contact_dial;
                                                                                        LinearLayout contactDial = (LinearLayout) ViewFinder.findChildViewById(R.id.contact_dial, root);
                                                                                        if (contactDial != null) {
                                                                                            i = R.id.contact_Email;
                                                                                            TextView contactEmail = (TextView) ViewFinder.findChildViewById(R.id.contact_Email, root);
                                                                                            if (contactEmail != null) {
                                                                                                // This id is lowercase throughout, unlike
                                                                                                // contact_Email on the previous step.
                                                                                                i = R.id.contact_name;
                                                                                                TextView contactName = (TextView) ViewFinder.findChildViewById(R.id.contact_name, root);
                                                                                                if (contactName != null) {
                                                                                                    // contact_one is required as a RelativeLayout
                                                                                                    // between the name and phone views. It is the third
                                                                                                    // contact_ RelativeLayout checked, after contact_3
                                                                                                    // and contact_4, and none of the three is kept.
                                                                                                    i = R.id.contact_one;
                                                                                                    if (((RelativeLayout) ViewFinder.findChildViewById(R.id.contact_one, root)) != null) {
                                                                                                        // contact_phone is stored as contactPhone, argument
                                                                                                        // 15. It has no link to the frame found later under
                                                                                                        // R.id.phone.
                                                                                                        i = R.id.contact_phone;
                                                                                                        TextView contactPhone = (TextView) ViewFinder.findChildViewById(R.id.contact_phone, root);
                                                                                                        if (contactPhone != null) {
                                                                                                            // contact_share closes the run of contact_ views. If
                                                                                                            // it is missing, the message names contact_share
                                                                                                            // even when later ids such as email are missing too.
                                                                                                            i = R.id.contact_share;
                                                                                                            LinearLayout contactShare = (LinearLayout) ViewFinder.findChildViewById(R.id.contact_share, root);
                                                                                                            if (contactShare != null) {
                                                                                                                // Like the other bare presence checks, the view found here is not kept.
                                                                                                                i = R.id.content;
                                                                                                                if (((TextView) ViewFinder.findChildViewById(R.id.content, root)) != null) {
                                                                                                                    i = R.id.e;
                                                                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.e, root)) != null) {
                                                                                                                        // ema and ema1 are two separate FrameLayout ids.
                                                                                                                        // Each is checked and dropped before the stored
                                                                                                                        // email frame is sought.
                                                                                                                        i = R.id.ema;
                                                                                                                        if (((FrameLayout) ViewFinder.findChildViewById(R.id.ema, root)) != null) {
                                                                                                                            i = R.id.ema1;
                                                                                                                            if (((FrameLayout) ViewFinder.findChildViewById(R.id.ema1, root)) != null) {
                                                                                                                                // The 31st id tried, kept as the email frame,
                                                                                                                                // argument 17.
                                                                                                                                i = R.id.email;
                                                                                                                                FrameLayout email = (FrameLayout) ViewFinder.findChildViewById(R.id.email, root);
                                                                                                                                if (email != null) {
                                                                                                                                    // From email_addContact to email_txt, inflate keeps
                                                                                                                                    // seven views and drops two RelativeLayout checks,
                                                                                                                                    // email_one and email_two.
                                                                                                                                    i = R.id.email_addContact;
                                                                                                                                    LinearLayout emailAddContact = (LinearLayout) ViewFinder.findChildViewById(R.id.email_addContact, root);
                                                                                                                                    if (emailAddContact != null) {
                                                                                                                                        // email_content becomes argument 19. The bare
                                                                                                                                        // content id checked earlier is a different view.
                                                                                                                                        i = R.id.email_content;
                                                                                                                                        TextView emailContent = (TextView) ViewFinder.findChildViewById(R.id.email_content, root);
                                                                                                                                        if (emailContent != null) {
                                                                                                                                            // email_copy becomes argument 20. A null here skips
                                                                                                                                            // email_one and every id after it.
                                                                                                                                            i = R.id.email_copy;
                                                                                                                                            LinearLayout emailCopy = (LinearLayout) ViewFinder.findChildViewById(R.id.email_copy, root);
                                                                                                                                            if (emailCopy != null) {
                                                                                                                                                // email_one sits between email_copy and
                                                                                                                                                // email_sendEmail in the chain, so a layout without
                                                                                                                                                // it fails here even when every stored email view is
                                                                                                                                                // present.
                                                                                                                                                i = R.id.email_one;
                                                                                                                                                if (((RelativeLayout) ViewFinder.findChildViewById(R.id.email_one, root)) != null) {
                                                                                                                                                    i = R.id.email_sendEmail;
                                                                                                                                                    // Stored as emailSendEmail, argument 21, between
                                                                                                                                                    // emailCopy and emailShare.
                                                                                                                                                    LinearLayout emailSendEmail = (LinearLayout) ViewFinder.findChildViewById(R.id.email_sendEmail, root);
                                                                                                                                                    if (emailSendEmail != null) {
                                                                                                                                                        i = R.id.email_Share;
                                                                                                                                                        LinearLayout emailShare = (LinearLayout) ViewFinder.findChildViewById(R.id.email_Share, root);
                                                                                                                                                        if (emailShare != null) {
                                                                                                                                                            // email_subject becomes argument 23. The
                                                                                                                                                            // calendar_subject view stored earlier and the
                                                                                                                                                            // subject id checked later are different views.
                                                                                                                                                            i = R.id.email_subject;
                                                                                                                                                            TextView emailSubject = (TextView) ViewFinder.findChildViewById(R.id.email_subject, root);
                                                                                                                                                            if (emailSubject != null) {
                                                                                                                                                                // email_two, like email_one, is required but not
                                                                                                                                                                // kept.
                                                                                                                                                                i = R.id.email_two;
                                                                                                                                                                if (((RelativeLayout) ViewFinder.findChildViewById(R.id.email_two, root)) != null) {
                                                                                                                                                                    // email_txt is the last stored email_ view, argument
                                                                                                                                                                    // 24.
                                                                                                                                                                    i = R.id.email_txt;
                                                                                                                                                                    TextView emailTxt = (TextView) ViewFinder.findChildViewById(R.id.email_txt, root);
                                                                                                                                                                    if (emailTxt != null) {
                                                                                                                                                                        // emal is a separate id from email and is checked
                                                                                                                                                                        // only as a TextView, so the layout must spell it
                                                                                                                                                                        // exactly this way.
                                                                                                                                                                        i = R.id.emal;
                                                                                                                                                                        if (((TextView) ViewFinder.findChildViewById(R.id.emal, root)) != null) {
                                                                                                                                                                            i = R.id.en;
                                                                                                                                                                            if (((TextView) ViewFinder.findChildViewById(R.id.en, root)) != null) {
                                                                                                                                                                                // The three event_ views that follow become
                                                                                                                                                                                // arguments 25 to 27, in the order they are looked
                                                                                                                                                                                // up.
                                                                                                                                                                                i = R.id.event_addToCalendar;
                                                                                                                                                                                LinearLayout eventAddToCalendar = (LinearLayout) ViewFinder.findChildViewById(R.id.event_addToCalendar, root);
                                                                                                                                                                                if (eventAddToCalendar != null) {
                                                                                                                                                                                    i = R.id.event_copy;
                                                                                                                                                                                    LinearLayout eventCopy = (LinearLayout) ViewFinder.findChildViewById(R.id.event_copy, root);
                                                                                                                                                                                    if (eventCopy != null) {
                                                                                                                                                                                        // event_share is the 45th id tried and completes the
                                                                                                                                                                                        // event_ group.
                                                                                                                                                                                        i = R.id.event_share;
                                                                                                                                                                                        LinearLayout eventShare = (LinearLayout) ViewFinder.findChildViewById(R.id.event_share, root);
                                                                                                                                                                                        if (eventShare != null) {
                                                                                                                                                                                            i = R.id.id;
                                                                                                                                                                                            if (((FrameLayout) ViewFinder.findChildViewById(R.id.id, root)) != null) {
                                                                                                                                                                                                // image_type is the 47th id tried. It must resolve
                                                                                                                                                                                                // to an ImageView and is stored as argument 28.
                                                                                                                                                                                                i = R.id.image_type;
                                                                                                                                                                                                ImageView imageType = (ImageView) ViewFinder.findChildViewById(R.id.image_type, root);
                                                                                                                                                                                                if (imageType != null) {
                                                                                                                                                                                                    // loc is checked as a TextView and then dropped.
                                                                                                                                                                                                    i = R.id.loc;
                                                                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.loc, root)) != null) {
                                                                                                                                                                                                        i = R.id.n;
                                                                                                                                                                                                        if (((TextView) ViewFinder.findChildViewById(R.id.n, root)) != null) {
                                                                                                                                                                                                            i = R.id.nu;
                                                                                                                                                                                                            if (((FrameLayout) ViewFinder.findChildViewById(R.id.nu, root)) != null) {
                                                                                                                                                                                                                // one is required as a RelativeLayout. It is
                                                                                                                                                                                                                // separate from calender_one, contact_one, email_one
                                                                                                                                                                                                                // and sms_one, each of which is its own id.
                                                                                                                                                                                                                i = R.id.one;
                                                                                                                                                                                                                if (((RelativeLayout) ViewFinder.findChildViewById(R.id.one, root)) != null) {
                                                                                                                                                                                                                    i = R.id.p;
                                                                                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.p, root)) != null) {
                                                                                                                                                                                                                        i = R.id.ph;
                                                                                                                                                                                                                        if (((TextView) ViewFinder.findChildViewById(R.id.ph, root)) != null) {
                                                                                                                                                                                                                            // pho and pho1 are separate FrameLayout ids checked
                                                                                                                                                                                                                            // one after the other and then dropped; the stored
                                                                                                                                                                                                                            // phone frame comes right after them.
                                                                                                                                                                                                                            i = R.id.pho;
                                                                                                                                                                                                                            if (((FrameLayout) ViewFinder.findChildViewById(R.id.pho, root)) != null) {
                                                                                                                                                                                                                                i = R.id.pho1;
                                                                                                                                                                                                                                if (((FrameLayout) ViewFinder.findChildViewById(R.id.pho1, root)) != null) {
                                                                                                                                                                                                                                    // The 56th id tried: the phone frame, argument 29.
                                                                                                                                                                                                                                    i = R.id.phone;
                                                                                                                                                                                                                                    FrameLayout phone = (FrameLayout) ViewFinder.findChildViewById(R.id.phone, root);
                                                                                                                                                                                                                                    if (phone != null) {
                                                                                                                                                                                                                                        // phone_addContact begins the five stored phone_
                                                                                                                                                                                                                                        // views, which become arguments 30 to 34.
                                                                                                                                                                                                                                        i = R.id.phone_addContact;
                                                                                                                                                                                                                                        LinearLayout phoneAddContact = (LinearLayout) ViewFinder.findChildViewById(R.id.phone_addContact, root);
                                                                                                                                                                                                                                        if (phoneAddContact != null) {
                                                                                                                                                                                                                                            i = R.id.phone_copy;
                                                                                                                                                                                                                                            LinearLayout phoneCopy = (LinearLayout) ViewFinder.findChildViewById(R.id.phone_copy, root);
                                                                                                                                                                                                                                            if (phoneCopy != null) {
                                                                                                                                                                                                                                                // phone_dial becomes argument 32. contact_dial,
                                                                                                                                                                                                                                                // found much earlier, is a separate view.
                                                                                                                                                                                                                                                i = R.id.phone_dial;
                                                                                                                                                                                                                                                LinearLayout phoneDial = (LinearLayout) ViewFinder.findChildViewById(R.id.phone_dial, root);
                                                                                                                                                                                                                                                if (phoneDial != null) {
                                                                                                                                                                                                                                                    // phone_number is the only TextView among the phone_
                                                                                                                                                                                                                                                    // lookups.
                                                                                                                                                                                                                                                    i = R.id.phone_number;
                                                                                                                                                                                                                                                    TextView phoneNumber = (TextView) ViewFinder.findChildViewById(R.id.phone_number, root);
                                                                                                                                                                                                                                                    if (phoneNumber != null) {
                                                                                                                                                                                                                                                        i = R.id.phone_share;
                                                                                                                                                                                                                                                        LinearLayout phoneShare = (LinearLayout) ViewFinder.findChildViewById(R.id.phone_share, root);
                                                                                                                                                                                                                                                        if (phoneShare != null) {
                                                                                                                                                                                                                                                            // rel1 and rel2 are required RelativeLayouts,
                                                                                                                                                                                                                                                            // checked one after the other and not kept.
                                                                                                                                                                                                                                                            i = R.id.rel1;
                                                                                                                                                                                                                                                            if (((RelativeLayout) ViewFinder.findChildViewById(R.id.rel1, root)) != null) {
                                                                                                                                                                                                                                                                i = R.id.rel2;
                                                                                                                                                                                                                                                                if (((RelativeLayout) ViewFinder.findChildViewById(R.id.rel2, root)) != null) {
                                                                                                                                                                                                                                                                    i = R.id.s;
                                                                                                                                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.s, root)) != null) {
                                                                                                                                                                                                                                                                        // scan_result_back becomes argument 35 and is cast
                                                                                                                                                                                                                                                                        // to ImageView, so a plain View or a Button under
                                                                                                                                                                                                                                                                        // this id would fail the cast before the null test.
                                                                                                                                                                                                                                                                        i = R.id.scan_result_back;
                                                                                                                                                                                                                                                                        ImageView scanResultBack = (ImageView) ViewFinder.findChildViewById(R.id.scan_result_back, root);
                                                                                                                                                                                                                                                                        if (scanResultBack != null) {
                                                                                                                                                                                                                                                                            // scan_result_done becomes argument 36 and must be a
                                                                                                                                                                                                                                                                            // LinearLayout.
                                                                                                                                                                                                                                                                            i = R.id.scan_result_done;
                                                                                                                                                                                                                                                                            LinearLayout scanResultDone = (LinearLayout) ViewFinder.findChildViewById(R.id.scan_result_done, root);
                                                                                                                                                                                                                                                                            if (scanResultDone != null) {
                                                                                                                                                                                                                                                                                // scan_result_toolbar is checked as a RelativeLayout
                                                                                                                                                                                                                                                                                // and dropped, so the binding has no field for it,
                                                                                                                                                                                                                                                                                // although the back and done views on either side of
                                                                                                                                                                                                                                                                                // it are kept.
                                                                                                                                                                                                                                                                                i = R.id.scan_result_toolbar;
                                                                                                                                                                                                                                                                                if (((RelativeLayout) ViewFinder.findChildViewById(R.id.scan_result_toolbar, root)) != null) {
                                                                                                                                                                                                                                                                                    // sec is checked as a TextView and dropped; the
                                                                                                                                                                                                                                                                                    // stored sms_ views come after it.
                                                                                                                                                                                                                                                                                    i = R.id.sec;
                                                                                                                                                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.sec, root)) != null) {
                                                                                                                                                                                                                                                                                        // The sms frame, 69th id tried, argument 37.
                                                                                                                                                                                                                                                                                        i = R.id.sms;
                                                                                                                                                                                                                                                                                        FrameLayout sms = (FrameLayout) ViewFinder.findChildViewById(R.id.sms, root);
                                                                                                                                                                                                                                                                                        if (sms != null) {
                                                                                                                                                                                                                                                                                            // sms_content becomes argument 38, directly after
                                                                                                                                                                                                                                                                                            // the frame.
                                                                                                                                                                                                                                                                                            i = R.id.sms_content;
                                                                                                                                                                                                                                                                                            TextView smsContent = (TextView) ViewFinder.findChildViewById(R.id.sms_content, root);
                                                                                                                                                                                                                                                                                            if (smsContent != null) {
                                                                                                                                                                                                                                                                                                // sms_copy becomes argument 39. If it is absent,
                                                                                                                                                                                                                                                                                                // sms_num and sms_one are never checked.
                                                                                                                                                                                                                                                                                                i = R.id.sms_copy;
                                                                                                                                                                                                                                                                                                LinearLayout smsCopy = (LinearLayout) ViewFinder.findChildViewById(R.id.sms_copy, root);
                                                                                                                                                                                                                                                                                                if (smsCopy != null) {
                                                                                                                                                                                                                                                                                                    // sms_num must be a TextView, yet it is discarded;
                                                                                                                                                                                                                                                                                                    // only sms_phone, two steps later, is kept.
                                                                                                                                                                                                                                                                                                    i = R.id.sms_num;
                                                                                                                                                                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.sms_num, root)) != null) {
                                                                                                                                                                                                                                                                                                        // sms_one must be a RelativeLayout and is required
                                                                                                                                                                                                                                                                                                        // between sms_num and sms_phone.
                                                                                                                                                                                                                                                                                                        i = R.id.sms_one;
                                                                                                                                                                                                                                                                                                        if (((RelativeLayout) ViewFinder.findChildViewById(R.id.sms_one, root)) != null) {
                                                                                                                                                                                                                                                                                                            // sms_phone becomes argument 40.
                                                                                                                                                                                                                                                                                                            i = R.id.sms_phone;
                                                                                                                                                                                                                                                                                                            TextView smsPhone = (TextView) ViewFinder.findChildViewById(R.id.sms_phone, root);
                                                                                                                                                                                                                                                                                                            if (smsPhone != null) {
                                                                                                                                                                                                                                                                                                                // sms_sendSms becomes argument 41.
                                                                                                                                                                                                                                                                                                                i = R.id.sms_sendSms;
                                                                                                                                                                                                                                                                                                                LinearLayout smsSendSms = (LinearLayout) ViewFinder.findChildViewById(R.id.sms_sendSms, root);
                                                                                                                                                                                                                                                                                                                if (smsSendSms != null) {
                                                                                                                                                                                                                                                                                                                    // sms_share becomes argument 42, the last stored
                                                                                                                                                                                                                                                                                                                    // sms_ view.
                                                                                                                                                                                                                                                                                                                    i = R.id.sms_share;
                                                                                                                                                                                                                                                                                                                    LinearLayout smsShare = (LinearLayout) ViewFinder.findChildViewById(R.id.sms_share, root);
                                                                                                                                                                                                                                                                                                                    if (smsShare != null) {
                                                                                                                                                                                                                                                                                                                        i = R.id.so;
                                                                                                                                                                                                                                                                                                                        if (((FrameLayout) ViewFinder.findChildViewById(R.id.so, root)) != null) {
                                                                                                                                                                                                                                                                                                                            // This is the lowercase R.id.social, not the
                                                                                                                                                                                                                                                                                                                            // R.id.Social from the first lookup. It must be a
                                                                                                                                                                                                                                                                                                                            // TextView and is stored as socialText.
                                                                                                                                                                                                                                                                                                                            i = R.id.social;
                                                                                                                                                                                                                                                                                                                            TextView socialText = (TextView) ViewFinder.findChildViewById(R.id.social, root);
                                                                                                                                                                                                                                                                                                                            // If the lowercase social is missing, the message
                                                                                                                                                                                                                                                                                                                            // ends in ":id/social". This differs only in case
                                                                                                                                                                                                                                                                                                                            // from the ":id/Social" message that the first step
                                                                                                                                                                                                                                                                                                                            // would give.
                                                                                                                                                                                                                                                                                                                            if (socialText != null) {
                                                                                                                                                                                                                                                                                                                                i = R.id.st;
                                                                                                                                                                                                                                                                                                                                if (((TextView) ViewFinder.findChildViewById(R.id.st, root)) != null) {
                                                                                                                                                                                                                                                                                                                                    // sub and subject are separate TextView ids. Both
                                                                                                                                                                                                                                                                                                                                    // are checked and dropped.
                                                                                                                                                                                                                                                                                                                                    i = R.id.sub;
                                                                                                                                                                                                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.sub, root)) != null) {
                                                                                                                                                                                                                                                                                                                                        i = R.id.subject;
                                                                                                                                                                                                                                                                                                                                        if (((TextView) ViewFinder.findChildViewById(R.id.subject, root)) != null) {
                                                                                                                                                                                                                                                                                                                                            i = R.id.t;
                                                                                                                                                                                                                                                                                                                                            if (((RelativeLayout) ViewFinder.findChildViewById(R.id.t, root)) != null) {
                                                                                                                                                                                                                                                                                                                                                // The text frame, argument 44, is the 83rd id tried.
                                                                                                                                                                                                                                                                                                                                                i = R.id.text;
                                                                                                                                                                                                                                                                                                                                                FrameLayout text = (FrameLayout) ViewFinder.findChildViewById(R.id.text, root);
                                                                                                                                                                                                                                                                                                                                                if (text != null) {
                                                                                                                                                                                                                                                                                                                                                    // text_copy, text_search, text_share and
                                                                                                                                                                                                                                                                                                                                                    // text_textview follow in that order as arguments 45
                                                                                                                                                                                                                                                                                                                                                    // to 48.
                                                                                                                                                                                                                                                                                                                                                    i = R.id.text_copy;
                                                                                                                                                                                                                                                                                                                                                    LinearLayout textCopy = (LinearLayout) ViewFinder.findChildViewById(R.id.text_copy, root);
                                                                                                                                                                                                                                                                                                                                                    if (textCopy != null) {
                                                                                                                                                                                                                                                                                                                                                        i = R.id.text_search;
                                                                                                                                                                                                                                                                                                                                                        LinearLayout textSearch = (LinearLayout) ViewFinder.findChildViewById(R.id.text_search, root);
                                                                                                                                                                                                                                                                                                                                                        if (textSearch != null) {
                                                                                                                                                                                                                                                                                                                                                            i = R.id.text_share;
                                                                                                                                                                                                                                                                                                                                                            LinearLayout textShare = (LinearLayout) ViewFinder.findChildViewById(R.id.text_share, root);
                                                                                                                                                                                                                                                                                                                                                            if (textShare != null) {
                                                                                                                                                                                                                                                                                                                                                                // text_textview is a TextView whose id repeats the
                                                                                                                                                                                                                                                                                                                                                                // word text. It is stored in textTextview, not in
                                                                                                                                                                                                                                                                                                                                                                // text.
                                                                                                                                                                                                                                                                                                                                                                i = R.id.text_textview;
                                                                                                                                                                                                                                                                                                                                                                TextView textTextview = (TextView) ViewFinder.findChildViewById(R.id.text_textview, root);
                                                                                                                                                                                                                                                                                                                                                                if (textTextview != null) {
                                                                                                                                                                                                                                                                                                                                                                    // time becomes argument 49. It is looked up right
                                                                                                                                                                                                                                                                                                                                                                    // after the text_ views and before tv_head.
                                                                                                                                                                                                                                                                                                                                                                    i = R.id.time;
                                                                                                                                                                                                                                                                                                                                                                    TextView time = (TextView) ViewFinder.findChildViewById(R.id.time, root);
                                                                                                                                                                                                                                                                                                                                                                    if (time != null) {
                                                                                                                                                                                                                                                                                                                                                                        // tv_head becomes argument 50.
                                                                                                                                                                                                                                                                                                                                                                        i = R.id.tv_head;
                                                                                                                                                                                                                                                                                                                                                                        TextView tvHead = (TextView) ViewFinder.findChildViewById(R.id.tv_head, root);
                                                                                                                                                                                                                                                                                                                                                                        if (tvHead != null) {
                                                                                                                                                                                                                                                                                                                                                                            // twitter_open becomes argument 51.
                                                                                                                                                                                                                                                                                                                                                                            i = R.id.twitter_open;
                                                                                                                                                                                                                                                                                                                                                                            LinearLayout twitterOpen = (LinearLayout) ViewFinder.findChildViewById(R.id.twitter_open, root);
                                                                                                                                                                                                                                                                                                                                                                            if (twitterOpen != null) {
                                                                                                                                                                                                                                                                                                                                                                                // two, type_box and view are three RelativeLayout
                                                                                                                                                                                                                                                                                                                                                                                // checks in a row, and none of them is kept.
                                                                                                                                                                                                                                                                                                                                                                                i = R.id.two;
                                                                                                                                                                                                                                                                                                                                                                                if (((RelativeLayout) ViewFinder.findChildViewById(R.id.two, root)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.type_box;
                                                                                                                                                                                                                                                                                                                                                                                    if (((RelativeLayout) ViewFinder.findChildViewById(R.id.type_box, root)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                        // view here is only the name of an id and is
                                                                                                                                                                                                                                                                                                                                                                                        // resolved like any other; it has nothing to do with
                                                                                                                                                                                                                                                                                                                                                                                        // the View class.
                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.view;
                                                                                                                                                                                                                                                                                                                                                                                        if (((RelativeLayout) ViewFinder.findChildViewById(R.id.view, root)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.w;
                                                                                                                                                                                                                                                                                                                                                                                            if (((FrameLayout) ViewFinder.findChildViewById(R.id.w, root)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                // web is checked as a FrameLayout and dropped; the
                                                                                                                                                                                                                                                                                                                                                                                                // stored website frame comes later under its own id.
                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.web;
                                                                                                                                                                                                                                                                                                                                                                                                if (((FrameLayout) ViewFinder.findChildViewById(R.id.web, root)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    // From web_copy to the end, every lookup is kept:
                                                                                                                                                                                                                                                                                                                                                                                                    // the remaining thirteen views fill arguments 52 to
                                                                                                                                                                                                                                                                                                                                                                                                    // 64.
                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.web_copy;
                                                                                                                                                                                                                                                                                                                                                                                                    LinearLayout webCopy = (LinearLayout) ViewFinder.findChildViewById(R.id.web_copy, root);
                                                                                                                                                                                                                                                                                                                                                                                                    if (webCopy != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        // web_search becomes argument 53.
                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.web_search;
                                                                                                                                                                                                                                                                                                                                                                                                        LinearLayout webSearch = (LinearLayout) ViewFinder.findChildViewById(R.id.web_search, root);
                                                                                                                                                                                                                                                                                                                                                                                                        if (webSearch != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            // web_share becomes argument 54.
                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.web_share;
                                                                                                                                                                                                                                                                                                                                                                                                            LinearLayout webShare = (LinearLayout) ViewFinder.findChildViewById(R.id.web_share, root);
                                                                                                                                                                                                                                                                                                                                                                                                            if (webShare != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                // website becomes argument 55. It is looked up after
                                                                                                                                                                                                                                                                                                                                                                                                                // its three web_ views, not before them.
                                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.website;
                                                                                                                                                                                                                                                                                                                                                                                                                FrameLayout website = (FrameLayout) ViewFinder.findChildViewById(R.id.website, root);
                                                                                                                                                                                                                                                                                                                                                                                                                if (website != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    // website_text becomes argument 56.
                                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.website_text;
                                                                                                                                                                                                                                                                                                                                                                                                                    TextView websiteText = (TextView) ViewFinder.findChildViewById(R.id.website_text, root);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (websiteText != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        // whatsapp_open becomes argument 57.
                                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.whatsapp_open;
                                                                                                                                                                                                                                                                                                                                                                                                                        LinearLayout whatsappOpen = (LinearLayout) ViewFinder.findChildViewById(R.id.whatsapp_open, root);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (whatsappOpen != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            // The wifi frame, 102nd id tried, argument 58.
                                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.wifi;
                                                                                                                                                                                                                                                                                                                                                                                                                            FrameLayout wifi = (FrameLayout) ViewFinder.findChildViewById(R.id.wifi, root);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (wifi != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                // wifi_connect becomes argument 59.
                                                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.wifi_connect;
                                                                                                                                                                                                                                                                                                                                                                                                                                LinearLayout wifiConnect = (LinearLayout) ViewFinder.findChildViewById(R.id.wifi_connect, root);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (wifiConnect != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    // wifi_copy becomes argument 60.
                                                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.wifi_copy;
                                                                                                                                                                                                                                                                                                                                                                                                                                    LinearLayout wifiCopy = (LinearLayout) ViewFinder.findChildViewById(R.id.wifi_copy, root);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (wifiCopy != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        // wifi_password becomes argument 61.
                                                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.wifi_password;
                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView wifiPassword = (TextView) ViewFinder.findChildViewById(R.id.wifi_password, root);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (wifiPassword != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            // wifi_security becomes argument 62.
                                                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.wifi_security;
                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView wifiSecurity = (TextView) ViewFinder.findChildViewById(R.id.wifi_security, root);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (wifiSecurity != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                // wifi_share becomes argument 63.
                                                                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.wifi_share;
                                                                                                                                                                                                                                                                                                                                                                                                                                                LinearLayout wifiShare = (LinearLayout) ViewFinder.findChildViewById(R.id.wifi_share, root);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (wifiShare != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // wifi_ssid becomes argument 64 and is the final
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // lookup.
                                                                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.wifi_ssid;
                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView wifiSsid = (TextView) ViewFinder.findChildViewById(R.id.wifi_ssid, root);
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Entering this block means all 108 lookups returned
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // a view, so only the cast of the root can still
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // fail before the binding is built.
                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (wifiSsid != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // The root is cast to RelativeLayout, so the root
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // element of activity_scan_result must be a
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // RelativeLayout or this line throws
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // ClassCastException even after every lookup has
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // succeeded. The arguments are passed by position,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // and many neighbours share a type, so swapping a
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // pair such as contactEmail and contactName still
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // compiles. The order here must match the
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // constructor's parameter list exactly.
                                                                                                                                                                                                                                                                                                                                                                                                                                                        return new ActivityScanResultBinding((RelativeLayout) root, social, addContact, calendar, calendarEnd, calendarName, calendarStart, calendarSubject, contact, contactAddress, contactCopy, contactDial, contactEmail, contactName, contactPhone, contactShare, email, emailAddContact, emailContent, emailCopy, emailSendEmail, emailShare, emailSubject, emailTxt, eventAddToCalendar, eventCopy, eventShare, imageType, phone, phoneAddContact, phoneCopy, phoneDial, phoneNumber, phoneShare, scanResultBack, scanResultDone, sms, smsContent, smsCopy, smsPhone, smsSendSms, smsShare, socialText, text, textCopy, textSearch, textShare, textTextview, time, tvHead, twitterOpen, webCopy, webSearch, webShare, website, websiteText, whatsappOpen, wifi, wifiConnect, wifiCopy, wifiPassword, wifiSecurity, wifiShare, wifiSsid);
                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null, because every path where all views
        // are found returns above. i holds the id of the first missing view in lookup order, so
        // other missing views further down are not reported until that one is back.
        // getResourceName gives the package:type/entry form, so a missing wifi_ssid produces a
        // message ending in ":id/wifi_ssid".
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
