/*
 * Builds the home screen where the user fills in fields and starts QR generation. onCreateView
 * inflates the layout and requires each listed child view to exist, throwing NullPointerException
 * for the first one missing. It then builds a FragmentHomeBinding and attaches HomeClickListener
 * instances numbered 0 to 29. A "firststart" preference chooses between first-run hint overlays,
 * which disable several cards, and a notification permission request on Android 13 and later.
 * onResume wipes the inputs and restores the default selection on every resume. Each generate
 * method validates its input, stores a TextContent or UrlParser in the static
 * QrContentStore.content, then starts QrGenerateActivity with type extras.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.qrgenerate.databinding.FragmentHomeBinding;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.zxing.BarcodeFormat;

import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.R;
import com.hbb20.CountryCodePicker;

import androidx.core.content.ContextCompat;

import app.content.TextContent;
import app.content.UrlParser;

import data.FavouriteEntry;
import data.FavouritesViewModel;

import events.FavouritesCacheObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;


import store.QrContentStore;

import app.ui.ButtonStyler;


import util.ViewFinder;

/**
 * Fields are public and non-final, so any code holding this fragment can read or replace them, and
 * every listener built in onCreateView is given this fragment. Each onCreateView replaces binding
 * and the group fields with views from the newly inflated layout. The view-related fields
 * therefore describe only the most recent view, and code that kept an older reference would be
 * working with views no longer on screen.
 */
public class HomeFragment extends Fragment {
   /**
    * Assigned in onCreateView, and only after every required view has been found. onResume,
    * applyDefaultColors and each generate method dereference it without a null test, so they may
    * only run after onCreateView has returned a view. Before that the field is null on a new
    * instance, and any of those calls would throw NullPointerException.
    */
   public FragmentHomeBinding binding;
   /**
    * Starts as "TEXT". In the methods here only onResume writes it, and none of the generate
    * methods read it, because each one puts its own fixed TYPE string into the Intent. Any other
    * value must therefore come from code that holds this fragment.
    */
   public String defaultType = "TEXT";
   public String pendingText = null;
   /**
    * Holds the "firststart" preference exactly as read near the start of onCreateView, with false
    * as the default. The first-run branch writes true to the preference but not to this field. For
    * the rest of that view's life the field stays false while the stored flag is already true, and
    * only the next onCreateView reads true.
    */
   public boolean firstStart;
   /**
    * Set in onCreateView only while still null, so one fragment instance keeps a single manager
    * across repeated view creation. onActivityResult uses it for a retry without a null test,
    * which relies on onCreateView having run for this instance at least once.
    */
   public AppUpdateManager appUpdateManager;
   /**
    * Static, so one list is shared by every HomeFragment instance. It lives as long as the class
    * stays loaded and is not tied to any one fragment or its view. It starts as an empty ArrayList
    * when the class is first loaded, and anything added to it stays until explicitly removed.
    */
   public static List<FavouriteEntry> historyItems = new ArrayList<>();
   /**
    * Refers to a view in the host activity's layout, not in this fragment's tree, so it outlives
    * this fragment's own view. Holding it in a field keeps that activity view reachable for as
    * long as this fragment object lives.
    */
   public ViewGroup activityBottomNav;
   /**
    * Request code 200, passed to requestPermissions in onCreateView and compared in
    * onRequestPermissionsResult. Both sides read this same field, so the numbers agree as long as
    * it is not changed between the request and the callback. A permission result that arrives with
    * any other code is ignored by this class.
    */
   public int permissionRequestCode = 200;

   /**
    * Refers to the first_time_home overlay, found by findViewById only after the binding is built.
    * On first start onCreateView sets it VISIBLE. On later starts its visibility is whatever the
    * layout declares, since no method here changes it on that path.
    */
   public ViewGroup firstTimeHomeGroup;
   /**
    * Refers to the first_time_create overlay. Nothing in this class changes its visibility. Its
    * only use is in the shouldDisable test, where the result is already decided by the first
    * overlay before this one is consulted.
    */
   public ViewGroup firstTimeCreateGroup;
   /**
    * The next view of the first-run home overlay. It receives HomeClickListener 28 only on the
    * first-run path; on later starts this class sets no listener on it, so a tap there does
    * nothing here.
    */
   public ViewGroup nextGroup;
   /**
    * This fragment's own bottom_nav_home. It is separate from activityBottomNav: this one belongs
    * to the fragment's layout and is replaced on every view creation, the other belongs to the
    * activity's layout.
    */
   public ViewGroup bottomNavGroup;
   /**
    * The got_it view, which the lookup chain required under first_time_create. It receives
    * HomeClickListener 29, and only on the first-run path.
    */
   public ViewGroup gotItGroup;

   /**
    * Inflates fragment_home, resolves each required child in a fixed order and throws as soon as
    * one is missing. Only when every check passes does it build the binding, read the first-run
    * flag, start the update check, pick between hint overlays and a permission request, observe
    * the favourites data and attach the click listeners. savedInstanceState is never read, so the
    * screen's state comes from preferences and from the layout every time the view is created.
    */
   @Override
   public final View onCreateView(
           LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false, so inflate returns the layout's own root, not container, and leaves
      // the view unattached for the fragment manager to add later. With true, inflate would attach
      // the layout at once and return container instead.
      View view = inflater.inflate(R.layout.fragment_home, container, false);

      // id is reassigned just before every lookup. When a lookup gives null, control leaves the
      // nested ifs and the code after them turns id into a resource name for the exception, so the
      // message names exactly the missing view. A new lookup added without first updating id would
      // be reported under the previous view's name.
      int id = R.id.Email;
      // The cast runs before the null test. A null result passes the cast, but a view of an
      // unrelated class under this id throws ClassCastException at once. A wrong view type is
      // therefore reported differently from a missing one, and every cast in this chain behaves
      // the same way.
      FrameLayout email = (FrameLayout) ViewFinder.findChildViewById(id, view);
      // Each lookup sits inside the previous one's null test, so the checks run in the order
      // written and stop at the first missing view. After a failure no later view is looked up and
      // the binding is never built.
      if (email != null) {
         id = R.id.Textofimage;
         ImageView textofimage = (ImageView) ViewFinder.findChildViewById(id, view);
         if (textofimage != null) {
            // action_bar_H is required here although it is not among the binding constructor's
            // arguments. A layout without this RelativeLayout still fails view creation with this
            // id in the message.
            id = R.id.action_bar_H;
            RelativeLayout actionBarH = (RelativeLayout) ViewFinder.findChildViewById(id, view);
            if (actionBarH != null) {
               id = R.id.bottom_nav_home;
               // Kept as a plain View and cast to RelativeLayout only inside the null test, unlike
               // the other lookups. The bottomNavGroup field later gets the same id through a
               // separate findViewById on the root, not from this local.
               View bottomNavHome = ViewFinder.findChildViewById(id, view);
               if (bottomNavHome != null) {
                  // The layout must declare bottom_nav_home as a RelativeLayout or a subclass. Any
                  // other class throws ClassCastException here, after the presence check has
                  // already passed, so the missing-view message is not used for this case.
                  RelativeLayout bottomNavHome_ = (RelativeLayout) bottomNavHome;
                  id = R.id.cadress;
                  // A cast to EditText accepts any subclass. When the host is an AppCompat
                  // activity, inflation can substitute AppCompatEditText for a plain EditText tag,
                  // and every EditText lookup here accepts either class.
                  EditText cadress = (EditText) ViewFinder.findChildViewById(id, view);
                  if (cadress != null) {
                     id = R.id.cards;
                     // cards is required but not handed to the binding; its presence alone is the
                     // condition for continuing.
                     FrameLayout cards = (FrameLayout) ViewFinder.findChildViewById(id, view);
                     if (cards != null) {
                        id = R.id.ccp;
                        // CountryCodePicker is the view class from the com.hbb20 library. The
                        // layout must declare that class, or a subclass, under ccp; a generic view
                        // with the same id fails the cast rather than the null test.
                        CountryCodePicker ccp = (CountryCodePicker) ViewFinder.findChildViewById(id, view);
                        if (ccp != null) {
                           id = R.id.cemail;
                           EditText cemail = (EditText) ViewFinder.findChildViewById(id, view);
                           if (cemail != null) {
                              id = R.id.clear;
                              // clear must be a RelativeLayout. Declaring it as another container,
                              // such as LinearLayout, throws ClassCastException even though the id
                              // itself is present.
                              RelativeLayout clear = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                              if (clear != null) {
                                 id = R.id.cname;
                                 EditText cname = (EditText) ViewFinder.findChildViewById(id, view);
                                 if (cname != null) {
                                    id = R.id.com_card;
                                    LinearLayout comCard = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                    if (comCard != null) {
                                       id = R.id.com_cardview;
                                       // CardView here is the androidx.cardview class. The
                                       // Material card view extends it and would still cast, but a
                                       // card class outside that hierarchy would throw.
                                       CardView comCardview = (CardView) ViewFinder.findChildViewById(id, view);
                                       if (comCardview != null) {
                                          id = R.id.contact;
                                          FrameLayout contact = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                          if (contact != null) {
                                             id = R.id.contactcard;
                                             CardView contactcard = (CardView) ViewFinder.findChildViewById(id, view);
                                             if (contactcard != null) {
                                                id = R.id.contactofimage;
                                                ImageView contactofimage = (ImageView) ViewFinder.findChildViewById(id, view);
                                                if (contactofimage != null) {
                                                   id = R.id.contactoftext;
                                                   TextView contactoftext = (TextView) ViewFinder.findChildViewById(id, view);
                                                   if (contactoftext != null) {
                                                      id = R.id.cpnum;
                                                      EditText cpnum = (EditText) ViewFinder.findChildViewById(id, view);
                                                      if (cpnum != null) {
                                                         id = R.id.create;
                                                         RelativeLayout create = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                                                         if (create != null) {
                                                            id = R.id.customSocial;
                                                            // Must be a ScrollView or a subclass. androidx
                                                            // NestedScrollView does not extend ScrollView, so
                                                            // putting one in the layout under customSocial would
                                                            // fail this cast.
                                                            ScrollView customSocial = (ScrollView) ViewFinder.findChildViewById(id, view);
                                                            if (customSocial != null) {
                                                               id = R.id.editText;
                                                               EditText editText = (EditText) ViewFinder.findChildViewById(id, view);
                                                               if (editText != null) {
                                                                  id = R.id.edt;
                                                                  // A TextView cast also accepts subclasses such as
                                                                  // EditText and Button. A TextView lookup therefore
                                                                  // still passes if the layout later turns that view
                                                                  // into an input or a button.
                                                                  TextView edt = (TextView) ViewFinder.findChildViewById(id, view);
                                                                  if (edt != null) {
                                                                     id = R.id.emailbody;
                                                                     EditText emailbody = (EditText) ViewFinder.findChildViewById(id, view);
                                                                     if (emailbody != null) {
                                                                        id = R.id.emailcard;
                                                                        CardView emailcard = (CardView) ViewFinder.findChildViewById(id, view);
                                                                        if (emailcard != null) {
                                                                           id = R.id.emailcardimage;
                                                                           ImageView emailcardimage = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                           if (emailcardimage != null) {
                                                                              id = R.id.emailcardtext;
                                                                              TextView emailcardtext = (TextView) ViewFinder.findChildViewById(id, view);
                                                                              if (emailcardtext != null) {
                                                                                 id = R.id.emailedittext;
                                                                                 EditText emailedittext = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                 if (emailedittext != null) {
                                                                                    id = R.id.emailsubject;
                                                                                    EditText emailsubject = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                    if (emailsubject != null) {
                                                                                       id = R.id.enddate;
                                                                                       TextView enddate = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                       if (enddate != null) {
                                                                                          id = R.id.endtime;
                                                                                          TextView endtime = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                          if (endtime != null) {
                                                                                             id = R.id.evendcardimage;
                                                                                             ImageView evendcardimage = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                             if (evendcardimage != null) {
                                                                                                id = R.id.event;
                                                                                                FrameLayout event = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                if (event != null) {
                                                                                                   id = R.id.eventcard;
                                                                                                   CardView eventcard = (CardView) ViewFinder.findChildViewById(id, view);
                                                                                                   if (eventcard != null) {
                                                                                                      id = R.id.eventcardtxt;
                                                                                                      TextView eventcardtxt = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                      if (eventcardtxt != null) {
                                                                                                         id = R.id.eventname;
                                                                                                         EditText eventname = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                         if (eventname != null) {
                                                                                                            id = R.id.eventsubject;
                                                                                                            EditText eventsubject = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                            if (eventsubject != null) {
                                                                                                               id = R.id.facebok;
                                                                                                               FrameLayout facebok = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                               if (facebok != null) {
                                                                                                                  id = R.id.facebokcard;
                                                                                                                  ImageView facebokcard = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                  if (facebokcard != null) {
                                                                                                                     id = R.id.facebook_back;
                                                                                                                     ImageView facebookBack = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                     if (facebookBack != null) {
                                                                                                                        id = R.id.facebookedittext;
                                                                                                                        EditText facebookedittext = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                        if (facebookedittext != null) {
                                                                                                                           id = R.id.first_rel;
                                                                                                                           RelativeLayout firstRel = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                           if (firstRel != null) {
                                                                                                                              id = R.id.first_time_create;
                                                                                                                              // Fetched as a plain View because it is passed as
                                                                                                                              // the second argument of the next three lookups.
                                                                                                                              // choose, then fc, then got_it are requested against
                                                                                                                              // firstTimeCreate rather than against the root view.
                                                                                                                              View firstTimeCreate = ViewFinder.findChildViewById(id, view);
                                                                                                                              if (firstTimeCreate != null) {
                                                                                                                                 id = R.id.choose;
                                                                                                                                 // Needed only as a presence check beneath
                                                                                                                                 // first_time_create; its absence stops view creation
                                                                                                                                 // with choose named in the message.
                                                                                                                                 RelativeLayout choose = (RelativeLayout) ViewFinder.findChildViewById(id, firstTimeCreate);
                                                                                                                                 if (choose != null) {
                                                                                                                                    id = R.id.fc;
                                                                                                                                    RelativeLayout fc = (RelativeLayout) ViewFinder.findChildViewById(id, firstTimeCreate);
                                                                                                                                    if (fc != null) {
                                                                                                                                       id = R.id.got_it;
                                                                                                                                       // got_it is checked beneath first_time_create here.
                                                                                                                                       // The gotItGroup field later finds the same id
                                                                                                                                       // again, starting from the root, with findViewById.
                                                                                                                                       RelativeLayout got_it = (RelativeLayout) ViewFinder.findChildViewById(id, firstTimeCreate);
                                                                                                                                       if (got_it != null) {
                                                                                                                                          // Cast only after all three children were found. A
                                                                                                                                          // first_time_create of the wrong class is therefore
                                                                                                                                          // reported by ClassCastException after those checks
                                                                                                                                          // pass, not by the missing-view message.
                                                                                                                                          RelativeLayout first_time_create_ = (RelativeLayout) firstTimeCreate;
                                                                                                                                          id = R.id.first_time_home;
                                                                                                                                          // first_time_home becomes the second argument of the
                                                                                                                                          // next two lookups, in the same way
                                                                                                                                          // first_time_create was for the three before.
                                                                                                                                          View firstTimeHome = ViewFinder.findChildViewById(id, view);
                                                                                                                                          if (firstTimeHome != null) {
                                                                                                                                             id = R.id.choose;
                                                                                                                                             // R.id.choose is requested again, this time with
                                                                                                                                             // firstTimeHome as the second argument. id then
                                                                                                                                             // holds the same value as in the earlier choose
                                                                                                                                             // lookup, so a failure here gives the same exception
                                                                                                                                             // message. The message alone does not show which
                                                                                                                                             // overlay lacked the view.
                                                                                                                                             RelativeLayout choose2 = (RelativeLayout) ViewFinder.findChildViewById(id, firstTimeHome);
                                                                                                                                             if (choose2 != null) {
                                                                                                                                                id = R.id.next;
                                                                                                                                                // next is checked under first_time_home. nextGroup
                                                                                                                                                // later finds the same id from the root, which
                                                                                                                                                // returns the first match in traversal order.
                                                                                                                                                RelativeLayout next = (RelativeLayout) ViewFinder.findChildViewById(id, firstTimeHome);
                                                                                                                                                if (next != null) {
                                                                                                                                                   // As with first_time_create, the overlay's own class
                                                                                                                                                   // is checked only after its children have been
                                                                                                                                                   // found.
                                                                                                                                                   RelativeLayout first_time_home_ = (RelativeLayout) firstTimeHome;
                                                                                                                                                   id = R.id.g;
                                                                                                                                                   ImageView g = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                   if (g != null) {
                                                                                                                                                      id = R.id.gm;
                                                                                                                                                      LinearLayout gm = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                      if (gm != null) {
                                                                                                                                                         id = R.id.http_card;
                                                                                                                                                         LinearLayout httpCard = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                         if (httpCard != null) {
                                                                                                                                                            id = R.id.http_cardview;
                                                                                                                                                            CardView httpCardview = (CardView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                            if (httpCardview != null) {
                                                                                                                                                               id = R.id.https_card;
                                                                                                                                                               LinearLayout httpsCard = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                               if (httpsCard != null) {
                                                                                                                                                                  id = R.id.https_cardview;
                                                                                                                                                                  CardView httpsCardview = (CardView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                  if (httpsCardview != null) {
                                                                                                                                                                     id = R.id.insta;
                                                                                                                                                                     FrameLayout insta = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                     if (insta != null) {
                                                                                                                                                                        id = R.id.insta_back;
                                                                                                                                                                        ImageView instaBack = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                        if (instaBack != null) {
                                                                                                                                                                           id = R.id.instaCard;
                                                                                                                                                                           ImageView instaCard = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                           if (instaCard != null) {
                                                                                                                                                                              id = R.id.instaedittext;
                                                                                                                                                                              EditText instaedittext = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                              if (instaedittext != null) {
                                                                                                                                                                                 id = R.id.lay_create;
                                                                                                                                                                                 FrameLayout layCreate = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                 if (layCreate != null) {
                                                                                                                                                                                    id = R.id.lin1;
                                                                                                                                                                                    LinearLayout lin1 = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                    if (lin1 != null) {
                                                                                                                                                                                       id = R.id.linkdin;
                                                                                                                                                                                       FrameLayout linkdin = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                       if (linkdin != null) {
                                                                                                                                                                                          id = R.id.linkedin_back;
                                                                                                                                                                                          ImageView linkedinBack = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                          if (linkedinBack != null) {
                                                                                                                                                                                             id = R.id.linkedincard;
                                                                                                                                                                                             ImageView linkedincard = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                             if (linkedincard != null) {
                                                                                                                                                                                                id = R.id.linkedinedittext;
                                                                                                                                                                                                EditText linkedinedittext = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                if (linkedinedittext != null) {
                                                                                                                                                                                                   id = R.id.mescardimage;
                                                                                                                                                                                                   ImageView mescardimage = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                   if (mescardimage != null) {
                                                                                                                                                                                                      id = R.id.mescardtext;
                                                                                                                                                                                                      TextView mescardtext = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                      if (mescardtext != null) {
                                                                                                                                                                                                         id = R.id.messagecard;
                                                                                                                                                                                                         CardView messagecard = (CardView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                         if (messagecard != null) {
                                                                                                                                                                                                            id = R.id.phone;
                                                                                                                                                                                                            FrameLayout phone = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                            if (phone != null) {
                                                                                                                                                                                                               id = R.id.phonecard;
                                                                                                                                                                                                               CardView phonecard = (CardView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                               if (phonecard != null) {
                                                                                                                                                                                                                  id = R.id.phoneedittext;
                                                                                                                                                                                                                  EditText phoneedittext = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                  if (phoneedittext != null) {
                                                                                                                                                                                                                     id = R.id.phoneimage;
                                                                                                                                                                                                                     ImageView phoneimage = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                     if (phoneimage != null) {
                                                                                                                                                                                                                        id = R.id.phonetext;
                                                                                                                                                                                                                        TextView phonetext = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                        if (phonetext != null) {
                                                                                                                                                                                                                           id = R.id.pinterest;
                                                                                                                                                                                                                           FrameLayout pinterest = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                           if (pinterest != null) {
                                                                                                                                                                                                                              id = R.id.pinterest_back;
                                                                                                                                                                                                                              ImageView pinterestBack = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                              if (pinterestBack != null) {
                                                                                                                                                                                                                                 id = R.id.pinterestCard;
                                                                                                                                                                                                                                 ImageView pinterestCard = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                 if (pinterestCard != null) {
                                                                                                                                                                                                                                    id = R.id.pinterestedittext;
                                                                                                                                                                                                                                    EditText pinterestedittext = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                    if (pinterestedittext != null) {
                                                                                                                                                                                                                                       id = R.id.sdt;
                                                                                                                                                                                                                                       TextView sdt = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                       if (sdt != null) {
                                                                                                                                                                                                                                          id = R.id.second_rel;
                                                                                                                                                                                                                                          RelativeLayout secondRel = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                          if (secondRel != null) {
                                                                                                                                                                                                                                             id = R.id.skype;
                                                                                                                                                                                                                                             FrameLayout skype = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                             if (skype != null) {
                                                                                                                                                                                                                                                id = R.id.skype_back;
                                                                                                                                                                                                                                                ImageView skypeBack = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                if (skypeBack != null) {
                                                                                                                                                                                                                                                   id = R.id.skypecard;
                                                                                                                                                                                                                                                   ImageView skypecard = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                   if (skypecard != null) {
                                                                                                                                                                                                                                                      id = R.id.skypedittext;
                                                                                                                                                                                                                                                      EditText skypedittext = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                      if (skypedittext != null) {
                                                                                                                                                                                                                                                         id = R.id.sms;
                                                                                                                                                                                                                                                         FrameLayout sms = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                         if (sms != null) {
                                                                                                                                                                                                                                                            id = R.id.smsmessage;
                                                                                                                                                                                                                                                            EditText smsmessage = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                            if (smsmessage != null) {
                                                                                                                                                                                                                                                               id = R.id.smsnumber;
                                                                                                                                                                                                                                                               EditText smsnumber = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                               if (smsnumber != null) {
                                                                                                                                                                                                                                                                  id = R.id.snapchat;
                                                                                                                                                                                                                                                                  FrameLayout snapchat = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                  if (snapchat != null) {
                                                                                                                                                                                                                                                                     id = R.id.snapchat_back;
                                                                                                                                                                                                                                                                     ImageView snapchatBack = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                     if (snapchatBack != null) {
                                                                                                                                                                                                                                                                        id = R.id.snapchatcard;
                                                                                                                                                                                                                                                                        ImageView snapchatcard = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                        if (snapchatcard != null) {
                                                                                                                                                                                                                                                                           id = R.id.snapedittext;
                                                                                                                                                                                                                                                                           EditText snapedittext = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                           if (snapedittext != null) {
                                                                                                                                                                                                                                                                              id = R.id.spotify;
                                                                                                                                                                                                                                                                              FrameLayout spotify = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                              if (spotify != null) {
                                                                                                                                                                                                                                                                                 // Resource names are case-sensitive and mixed in
                                                                                                                                                                                                                                                                                 // style here: spotify_Artist, spotify_back,
                                                                                                                                                                                                                                                                                 // spotifyCard, spotify_song. Each must match the
                                                                                                                                                                                                                                                                                 // layout exactly, or the R.id reference does not
                                                                                                                                                                                                                                                                                 // compile.
                                                                                                                                                                                                                                                                                 id = R.id.spotify_Artist;
                                                                                                                                                                                                                                                                                 EditText spotifyArtist = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                 if (spotifyArtist != null) {
                                                                                                                                                                                                                                                                                    id = R.id.spotify_back;
                                                                                                                                                                                                                                                                                    ImageView spotifyBack = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                    if (spotifyBack != null) {
                                                                                                                                                                                                                                                                                       id = R.id.spotifyCard;
                                                                                                                                                                                                                                                                                       ImageView spotifyCard = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                       if (spotifyCard != null) {
                                                                                                                                                                                                                                                                                          id = R.id.spotify_song;
                                                                                                                                                                                                                                                                                          // The spotify_song view is held in spotifyTitle and
                                                                                                                                                                                                                                                                                          // passed to the binding in that position, between
                                                                                                                                                                                                                                                                                          // spotifyCard and startDate.
                                                                                                                                                                                                                                                                                          EditText spotifyTitle = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                          if (spotifyTitle != null) {
                                                                                                                                                                                                                                                                                             id = R.id.startdate;
                                                                                                                                                                                                                                                                                             TextView startDate = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                             if (startDate != null) {
                                                                                                                                                                                                                                                                                                id = R.id.starttime;
                                                                                                                                                                                                                                                                                                TextView starttime = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                if (starttime != null) {
                                                                                                                                                                                                                                                                                                   id = R.id.text;
                                                                                                                                                                                                                                                                                                   FrameLayout text = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                   if (text != null) {
                                                                                                                                                                                                                                                                                                      id = R.id.textcard;
                                                                                                                                                                                                                                                                                                      CardView textcard = (CardView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                      if (textcard != null) {
                                                                                                                                                                                                                                                                                                         id = R.id.textofText;
                                                                                                                                                                                                                                                                                                         TextView textofText = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                         if (textofText != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.tiktok;
                                                                                                                                                                                                                                                                                                            FrameLayout tiktok = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                            if (tiktok != null) {
                                                                                                                                                                                                                                                                                                               id = R.id.tiktok_back;
                                                                                                                                                                                                                                                                                                               ImageView tiktokBack = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                               if (tiktokBack != null) {
                                                                                                                                                                                                                                                                                                                  id = R.id.tiktokcard;
                                                                                                                                                                                                                                                                                                                  ImageView tiktokcard = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                  if (tiktokcard != null) {
                                                                                                                                                                                                                                                                                                                     id = R.id.tiktokedittext;
                                                                                                                                                                                                                                                                                                                     EditText tiktokedittext = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                     if (tiktokedittext != null) {
                                                                                                                                                                                                                                                                                                                        // The id twiter is spelled as declared in the
                                                                                                                                                                                                                                                                                                                        // layout. Changing the spelling here alone would
                                                                                                                                                                                                                                                                                                                        // leave R.id without that name and stop compilation;
                                                                                                                                                                                                                                                                                                                        // facebok and linkdin above follow the same rule.
                                                                                                                                                                                                                                                                                                                        id = R.id.twiter;
                                                                                                                                                                                                                                                                                                                        FrameLayout twiter = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                        if (twiter != null) {
                                                                                                                                                                                                                                                                                                                           id = R.id.twitter_back;
                                                                                                                                                                                                                                                                                                                           ImageView twitterBack = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                           if (twitterBack != null) {
                                                                                                                                                                                                                                                                                                                              id = R.id.twittercard;
                                                                                                                                                                                                                                                                                                                              ImageView twittercard = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                              if (twittercard != null) {
                                                                                                                                                                                                                                                                                                                                 id = R.id.twitteredittext;
                                                                                                                                                                                                                                                                                                                                 EditText twitteredittext = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                 if (twitteredittext != null) {
                                                                                                                                                                                                                                                                                                                                    // wbcom, wbhttp, wbhttps and wbwww are four
                                                                                                                                                                                                                                                                                                                                    // TextViews required in this order. If any is
                                                                                                                                                                                                                                                                                                                                    // missing, the chain ends with that view's own id in
                                                                                                                                                                                                                                                                                                                                    // the message.
                                                                                                                                                                                                                                                                                                                                    id = R.id.wbcom;
                                                                                                                                                                                                                                                                                                                                    TextView wbcom = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                    if (wbcom != null) {
                                                                                                                                                                                                                                                                                                                                       id = R.id.wbhttp;
                                                                                                                                                                                                                                                                                                                                       TextView wbhttp = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                       if (wbhttp != null) {
                                                                                                                                                                                                                                                                                                                                          id = R.id.wbhttps;
                                                                                                                                                                                                                                                                                                                                          TextView wbhttps = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                          if (wbhttps != null) {
                                                                                                                                                                                                                                                                                                                                             id = R.id.wbwww;
                                                                                                                                                                                                                                                                                                                                             TextView wbwww = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                             if (wbwww != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.web;
                                                                                                                                                                                                                                                                                                                                                FrameLayout web = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                if (web != null) {
                                                                                                                                                                                                                                                                                                                                                   id = R.id.web_text;
                                                                                                                                                                                                                                                                                                                                                   EditText webText = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                   if (webText != null) {
                                                                                                                                                                                                                                                                                                                                                      id = R.id.webcardtext;
                                                                                                                                                                                                                                                                                                                                                      TextView webcardtext = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                      if (webcardtext != null) {
                                                                                                                                                                                                                                                                                                                                                         id = R.id.webimage;
                                                                                                                                                                                                                                                                                                                                                         ImageView webimage = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                         if (webimage != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.websitecard;
                                                                                                                                                                                                                                                                                                                                                            CardView websitecard = (CardView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                            if (websitecard != null) {
                                                                                                                                                                                                                                                                                                                                                               id = R.id.whatsapp;
                                                                                                                                                                                                                                                                                                                                                               FrameLayout whatsapp = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                               if (whatsapp != null) {
                                                                                                                                                                                                                                                                                                                                                                  id = R.id.whatsapp_back;
                                                                                                                                                                                                                                                                                                                                                                  ImageView whatsappBack = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                                  if (whatsappBack != null) {
                                                                                                                                                                                                                                                                                                                                                                     id = R.id.whatsappCard;
                                                                                                                                                                                                                                                                                                                                                                     ImageView whatsappCard = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                                     if (whatsappCard != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = R.id.whatsappedittext;
                                                                                                                                                                                                                                                                                                                                                                        EditText whatsappedittext = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                                        if (whatsappedittext != null) {
                                                                                                                                                                                                                                                                                                                                                                           id = R.id.wifi;
                                                                                                                                                                                                                                                                                                                                                                           FrameLayout wifi = (FrameLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                                           if (wifi != null) {
                                                                                                                                                                                                                                                                                                                                                                              id = R.id.wificard;
                                                                                                                                                                                                                                                                                                                                                                              CardView wificard = (CardView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                                              if (wificard != null) {
                                                                                                                                                                                                                                                                                                                                                                                 id = R.id.wifiimage;
                                                                                                                                                                                                                                                                                                                                                                                 ImageView wifiimage = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                                                 if (wifiimage != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.wifipass;
                                                                                                                                                                                                                                                                                                                                                                                    EditText wifipass = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                                                    if (wifipass != null) {
                                                                                                                                                                                                                                                                                                                                                                                       id = R.id.wifissid;
                                                                                                                                                                                                                                                                                                                                                                                       EditText wifissid = (EditText) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                                                       if (wifissid != null) {
                                                                                                                                                                                                                                                                                                                                                                                          id = R.id.wifitext;
                                                                                                                                                                                                                                                                                                                                                                                          TextView wifitext = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                                                          if (wifitext != null) {
                                                                                                                                                                                                                                                                                                                                                                                             id = R.id.www_card;
                                                                                                                                                                                                                                                                                                                                                                                             LinearLayout wwwCard = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                                                             if (wwwCard != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.www_cardview;
                                                                                                                                                                                                                                                                                                                                                                                                CardView wwwCardview = (CardView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                                                                                                                                                                                                                                                // This is the last check. Only when www_cardview is
                                                                                                                                                                                                                                                                                                                                                                                                // also present does control reach the binding below;
                                                                                                                                                                                                                                                                                                                                                                                                // every earlier failure jumps past the whole nest to
                                                                                                                                                                                                                                                                                                                                                                                                // the throw.
                                                                                                                                                                                                                                                                                                                                                                                                if (wwwCardview != null) {
                                                                                                                                                                                                                                                                                                                                                                                                   // The root is cast to RelativeLayout, so the top
                                                                                                                                                                                                                                                                                                                                                                                                   // element of fragment_home must be a RelativeLayout.
                                                                                                                                                                                                                                                                                                                                                                                                   // Arguments are positional, so a view added to the
                                                                                                                                                                                                                                                                                                                                                                                                   // binding needs a new lookup in the chain and an
                                                                                                                                                                                                                                                                                                                                                                                                   // argument in the matching place. Some views checked
                                                                                                                                                                                                                                                                                                                                                                                                   // above, for example the children of the two
                                                                                                                                                                                                                                                                                                                                                                                                   // first-run overlays, are not passed here; their
                                                                                                                                                                                                                                                                                                                                                                                                   // lookups only make them required.
                                                                                                                                                                                                                                                                                                                                                                                                   binding = new FragmentHomeBinding((RelativeLayout)view, email, textofimage, cadress, ccp, cemail, clear, cname,
                                                                                                                                                                                                                                                                                                                                                                                                           comCard, comCardview, contact, contactcard, contactofimage, contactoftext, cpnum, create, customSocial, editText,
                                                                                                                                                                                                                                                                                                                                                                                                           emailbody, emailcard, emailcardimage, emailcardtext, emailedittext, emailsubject, enddate, endtime, evendcardimage, event,
                                                                                                                                                                                                                                                                                                                                                                                                           eventcard, eventcardtxt, eventname, eventsubject, facebok, facebokcard, facebookBack, facebookedittext, firstRel,
                                                                                                                                                                                                                                                                                                                                                                                                           httpCard, httpCardview, httpsCard, httpsCardview, insta, instaBack, instaCard, instaedittext,
                                                                                                                                                                                                                                                                                                                                                                                                           linkdin, linkedinBack, linkedincard, linkedinedittext, mescardimage, mescardtext, messagecard, phone, phonecard, phoneedittext, phoneimage,
                                                                                                                                                                                                                                                                                                                                                                                                           phonetext, pinterest, pinterestBack, pinterestCard, pinterestedittext, secondRel, skype, skypeBack, skypecard, skypedittext, sms,
                                                                                                                                                                                                                                                                                                                                                                                                           smsmessage, smsnumber, snapchat, snapchatBack, snapchatcard, snapedittext, spotify, spotifyArtist, spotifyBack, spotifyCard, spotifyTitle, startDate,
                                                                                                                                                                                                                                                                                                                                                                                                           starttime, text, textcard, textofText, tiktok, tiktokBack, tiktokcard, tiktokedittext, twiter, twitterBack, twittercard, twitteredittext, wbcom,
                                                                                                                                                                                                                                                                                                                                                                                                           wbhttp, wbhttps, wbwww, web, webText, webcardtext, webimage, websitecard, whatsapp, whatsappBack, whatsappCard, whatsappedittext, wifi,
                                                                                                                                                                                                                                                                                                                                                                                                           wificard, wifiimage, wifipass, wifissid, wifitext, wwwCard, wwwCardview);
                                                                                                                                                                                                                                                                                                                                                                                                   // rootview is what the method returns and the
                                                                                                                                                                                                                                                                                                                                                                                                   // starting point for the findViewById calls below.
                                                                                                                                                                                                                                                                                                                                                                                                   // findViewById searches the view and all of its
                                                                                                                                                                                                                                                                                                                                                                                                   // descendants and returns null when no view carries
                                                                                                                                                                                                                                                                                                                                                                                                   // the id.
                                                                                                                                                                                                                                                                                                                                                                                                   View rootview = binding.root;

                                                                                                                                                                                                                                                                                                                                                                                                   String currentLang = Locale.getDefault().getLanguage();

                                                                                                                                                                                                                                                                                                                                                                                                   // The overlays are found again from the root even
                                                                                                                                                                                                                                                                                                                                                                                                   // though the chain checked them already.
                                                                                                                                                                                                                                                                                                                                                                                                   // findViewById returns the first match in traversal
                                                                                                                                                                                                                                                                                                                                                                                                   // order, which for an id used once in the tree is
                                                                                                                                                                                                                                                                                                                                                                                                   // that same view.
                                                                                                                                                                                                                                                                                                                                                                                                   firstTimeHomeGroup = rootview.findViewById(R.id.first_time_home);
                                                                                                                                                                                                                                                                                                                                                                                                   firstTimeCreateGroup = rootview.findViewById(R.id.first_time_create);

                                                                                                                                                                                                                                                                                                                                                                                                   // Read from this fragment's own tree. The id was
                                                                                                                                                                                                                                                                                                                                                                                                   // already required by the chain, and this field is
                                                                                                                                                                                                                                                                                                                                                                                                   // replaced on each view creation.
                                                                                                                                                                                                                                                                                                                                                                                                   bottomNavGroup = rootview.findViewById(R.id.bottom_nav_home);

                                                                                                                                                                                                                                                                                                                                                                                                   // got_it was checked beneath first_time_create, but
                                                                                                                                                                                                                                                                                                                                                                                                   // this search starts at the root. If another view
                                                                                                                                                                                                                                                                                                                                                                                                   // with the same id came earlier in traversal, that
                                                                                                                                                                                                                                                                                                                                                                                                   // other view would be returned and receive listener
                                                                                                                                                                                                                                                                                                                                                                                                   // 29.
                                                                                                                                                                                                                                                                                                                                                                                                   gotItGroup = rootview.findViewById(R.id.got_it);
                                                                                                                                                                                                                                                                                                                                                                                                   // bottom_nav is looked up through requireActivity(), outside this
                                                                                                                                                                                                                                                                                                                                                                                                   // fragment's own view tree. The cast accepts null,
                                                                                                                                                                                                                                                                                                                                                                                                   // so if no such view is found the field is left null
                                                                                                                                                                                                                                                                                                                                                                                                   // and nothing fails here.
                                                                                                                                                                                                                                                                                                                                                                                                   activityBottomNav = (ViewGroup) requireActivity().findViewById(R.id.bottom_nav);
                                                                                                                                                                                                                                                                                                                                                                                                   // nextGroup is the next view as seen from the root.
                                                                                                                                                                                                                                                                                                                                                                                                   // It receives a listener only on the first-run path
                                                                                                                                                                                                                                                                                                                                                                                                   // below.
                                                                                                                                                                                                                                                                                                                                                                                                   nextGroup = rootview.findViewById(R.id.next);

                                                                                                                                                                                                                                                                                                                                                                                                   // Opens the private preferences file "first".
                                                                                                                                                                                                                                                                                                                                                                                                   // getSharedPreferences returns the same object for
                                                                                                                                                                                                                                                                                                                                                                                                   // the same name within one process, so the editor
                                                                                                                                                                                                                                                                                                                                                                                                   // opened on the first-run path writes to this same
                                                                                                                                                                                                                                                                                                                                                                                                   // store.
                                                                                                                                                                                                                                                                                                                                                                                                   final SharedPreferences pref = requireContext().getSharedPreferences("first", Context.MODE_PRIVATE);
                                                                                                                                                                                                                                                                                                                                                                                                   // The default false means that a fresh install, or
                                                                                                                                                                                                                                                                                                                                                                                                   // an install with cleared app data, has no key yet
                                                                                                                                                                                                                                                                                                                                                                                                   // and therefore takes the first-run path.
                                                                                                                                                                                                                                                                                                                                                                                                   firstStart = pref.getBoolean("firststart", false);
                                                                                                                                                                                                                                                                                                                                                                                                   // requireContext throws IllegalStateException when
                                                                                                                                                                                                                                                                                                                                                                                                   // the fragment is not attached. During onCreateView
                                                                                                                                                                                                                                                                                                                                                                                                   // the fragment is attached, so this call succeeds.
                                                                                                                                                                                                                                                                                                                                                                                                   Context context = requireContext();
                                                                                                                                                                                                                                                                                                                                                                                                   // Lazily create the shared component that provides the update manager
                                                                                                                                                                                                                                                                                                                                                                                                   if (appUpdateManager == null) {
                                                                                                                                                                                                                                                                                                                                                                                                      // The manager is made from the fragment's context.
                                                                                                                                                                                                                                                                                                                                                                                                      // The null test keys on this instance field, so a
                                                                                                                                                                                                                                                                                                                                                                                                      // new fragment instance gets a new manager, while a
                                                                                                                                                                                                                                                                                                                                                                                                      // view recreated within the same instance reuses the
                                                                                                                                                                                                                                                                                                                                                                                                      // existing one.
                                                                                                                                                                                                                                                                                                                                                                                                      appUpdateManager = AppUpdateManagerFactory.create(context);
                                                                                                                                                                                                                                                                                                                                                                                                   }

                                                                                                                                                                                                                                                                                                                                                                                                   // getAppUpdateInfo starts an asynchronous query and
                                                                                                                                                                                                                                                                                                                                                                                                   // returns a Task. AppUpdateListener, given this
                                                                                                                                                                                                                                                                                                                                                                                                   // fragment, runs only if the query succeeds. No
                                                                                                                                                                                                                                                                                                                                                                                                   // failure listener is added, so a failed query gets
                                                                                                                                                                                                                                                                                                                                                                                                   // no reaction from this class. The query is repeated
                                                                                                                                                                                                                                                                                                                                                                                                   // on every onCreateView.
                                                                                                                                                                                                                                                                                                                                                                                                   appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(this));

                                                                                                                                                                                                                                                                                                                                                                                                   // Only the first run, with the preference missing or
                                                                                                                                                                                                                                                                                                                                                                                                   // false, shows the hint overlays. Every later view
                                                                                                                                                                                                                                                                                                                                                                                                   // creation takes the else branch instead.
                                                                                                                                                                                                                                                                                                                                                                                                   if (!firstStart) {
                                                                                                                                                                                                                                                                                                                                                                                                      // Set before the shouldDisable test below, which
                                                                                                                                                                                                                                                                                                                                                                                                      // reads this visibility back.
                                                                                                                                                                                                                                                                                                                                                                                                      this.firstTimeHomeGroup.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                                                                                                                                                                                                      // The home hint is shown together with the overlay.
                                                                                                                                                                                                                                                                                                                                                                                                      // createHintLayout is not made visible here, though
                                                                                                                                                                                                                                                                                                                                                                                                      // it receives a listener a few lines below.
                                                                                                                                                                                                                                                                                                                                                                                                      binding.homeHintLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                                                                                                                                                                                                      // firstTimeHomeGroup was made VISIBLE just above, so
                                                                                                                                                                                                                                                                                                                                                                                                      // the first operand is true and the whole test is
                                                                                                                                                                                                                                                                                                                                                                                                      // true on this path. Example: even with
                                                                                                                                                                                                                                                                                                                                                                                                      // first_time_create GONE in the layout,
                                                                                                                                                                                                                                                                                                                                                                                                      // shouldDisable is true, so the cards below are
                                                                                                                                                                                                                                                                                                                                                                                                      // always disabled on first start.
                                                                                                                                                                                                                                                                                                                                                                                                      boolean shouldDisable = firstTimeHomeGroup.getVisibility() == View.VISIBLE || firstTimeCreateGroup.getVisibility() == View.VISIBLE;
                                                                                                                                                                                                                                                                                                                                                                                                      if (shouldDisable) {
                                                                                                                                                                                                                                                                                                                                                                                                         // A disabled view does not run its click listener,
                                                                                                                                                                                                                                                                                                                                                                                                         // so these cards stop responding while the hints
                                                                                                                                                                                                                                                                                                                                                                                                         // show. The listeners attached further down are set
                                                                                                                                                                                                                                                                                                                                                                                                         // anyway; setOnClickListener makes a view clickable
                                                                                                                                                                                                                                                                                                                                                                                                         // but does not enable it, and nothing in this class
                                                                                                                                                                                                                                                                                                                                                                                                         // calls setEnabled(true) on them.
                                                                                                                                                                                                                                                                                                                                                                                                         binding.cityInput.setEnabled(false);
                                                                                                                                                                                                                                                                                                                                                                                                         binding.amountCard.setEnabled(false);
                                                                                                                                                                                                                                                                                                                                                                                                         binding.cancelCard.setEnabled(false);
                                                                                                                                                                                                                                                                                                                                                                                                         binding.feeCard.setEnabled(false);
                                                                                                                                                                                                                                                                                                                                                                                                         binding.nextCard.setEnabled(false);
                                                                                                                                                                                                                                                                                                                                                                                                         binding.extraCard.setEnabled(false);
                                                                                                                                                                                                                                                                                                                                                                                                         binding.checkBgCard.setEnabled(false);
                                                                                                                                                                                                                                                                                                                                                                                                         binding.closeCard.setEnabled(false);
                                                                                                                                                                                                                                                                                                                                                                                                         binding.checkCard.setEnabled(false);
                                                                                                                                                                                                                                                                                                                                                                                                         // footerLayout is disabled here and later receives
                                                                                                                                                                                                                                                                                                                                                                                                         // HomeClickListener 19, which cannot fire while the
                                                                                                                                                                                                                                                                                                                                                                                                         // view stays disabled.
                                                                                                                                                                                                                                                                                                                                                                                                         binding.footerLayout.setEnabled(false);
                                                                                                                                                                                                                                                                                                                                                                                                         // An OnTouchListener runs before the view's own
                                                                                                                                                                                                                                                                                                                                                                                                         // touch handling, and when it returns true the
                                                                                                                                                                                                                                                                                                                                                                                                         // scroll view skips its own handling.
                                                                                                                                                                                                                                                                                                                                                                                                         // ConsumeTouchListener replaces any touch listener
                                                                                                                                                                                                                                                                                                                                                                                                         // set earlier on contentScroll.
                                                                                                                                                                                                                                                                                                                                                                                                         binding.contentScroll.setOnTouchListener(new ConsumeTouchListener());
                                                                                                                                                                                                                                                                                                                                                                                                      }

                                                                                                                                                                                                                                                                                                                                                                                                      // 28 and 29 are assigned only on this path. Across
                                                                                                                                                                                                                                                                                                                                                                                                      // the whole method HomeClickListener receives each
                                                                                                                                                                                                                                                                                                                                                                                                      // number from 0 to 29 once; on later starts 28 and
                                                                                                                                                                                                                                                                                                                                                                                                      // 29 are never handed out.
                                                                                                                                                                                                                                                                                                                                                                                                      nextGroup.setOnClickListener(new HomeClickListener(this ,28));
                                                                                                                                                                                                                                                                                                                                                                                                      gotItGroup.setOnClickListener(new HomeClickListener(this ,29));
                                                                                                                                                                                                                                                                                                                                                                                                      // ViewClickListener has its own numbering. Its 0 and
                                                                                                                                                                                                                                                                                                                                                                                                      // 1 here are separate from HomeClickListener 0 and
                                                                                                                                                                                                                                                                                                                                                                                                      // 1, which go to endTimeInput and amountCard below.
                                                                                                                                                                                                                                                                                                                                                                                                      binding.homeHintLayout.setOnClickListener(new ViewClickListener(this ,0));
                                                                                                                                                                                                                                                                                                                                                                                                      binding.createHintLayout.setOnClickListener(new ViewClickListener(this ,1));

                                                                                                                                                                                                                                                                                                                                                                                                      // The same preferences file as pref, fetched again
                                                                                                                                                                                                                                                                                                                                                                                                      // to open an editor.
                                                                                                                                                                                                                                                                                                                                                                                                      SharedPreferences firststart = requireContext().getSharedPreferences("first", Context.MODE_PRIVATE);

                                                                                                                                                                                                                                                                                                                                                                                                      SharedPreferences.Editor editor = firststart.edit();
                                                                                                                                                                                                                                                                                                                                                                                                      // The flag becomes true in the same call that shows
                                                                                                                                                                                                                                                                                                                                                                                                      // the hints, before the user dismisses anything, so
                                                                                                                                                                                                                                                                                                                                                                                                      // leaving the app now still skips the hints next
                                                                                                                                                                                                                                                                                                                                                                                                      // time. firstStart in memory keeps false for this
                                                                                                                                                                                                                                                                                                                                                                                                      // view.
                                                                                                                                                                                                                                                                                                                                                                                                      editor.putBoolean("firststart", true); // Storing boolean - true/false
                                                                                                                                                                                                                                                                                                                                                                                                      // apply updates the in-memory values at once and
                                                                                                                                                                                                                                                                                                                                                                                                      // writes to disk in the background, so a later read
                                                                                                                                                                                                                                                                                                                                                                                                      // in this process already sees true. commit would
                                                                                                                                                                                                                                                                                                                                                                                                      // instead block this call until the disk write
                                                                                                                                                                                                                                                                                                                                                                                                      // finished.
                                                                                                                                                                                                                                                                                                                                                                                                      editor.apply();
                                                                                                                                                                                                                                                                                                                                                                                                   } else {
                                                                                                                                                                                                                                                                                                                                                                                                      // POST_NOTIFICATIONS is a runtime permission only
                                                                                                                                                                                                                                                                                                                                                                                                      // from Android 13 (TIRAMISU); on earlier versions
                                                                                                                                                                                                                                                                                                                                                                                                      // the test is false and nothing is requested. When
                                                                                                                                                                                                                                                                                                                                                                                                      // the permission is already granted, nothing is
                                                                                                                                                                                                                                                                                                                                                                                                      // asked either.
                                                                                                                                                                                                                                                                                                                                                                                                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                                                                                                                                                                                                                                                                                                                                                                                              ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                                                                                                                                                                                                                                                                                                                                                                                                         // A single-entry array, so grantResults[0] in the
                                                                                                                                                                                                                                                                                                                                                                                                         // callback refers to this permission.
                                                                                                                                                                                                                                                                                                                                                                                                         String[] perms = new String[]{"android.permission.POST_NOTIFICATIONS"};
                                                                                                                                                                                                                                                                                                                                                                                                         // Fragment.requestPermissions delivers the answer to
                                                                                                                                                                                                                                                                                                                                                                                                         // this fragment's onRequestPermissionsResult with
                                                                                                                                                                                                                                                                                                                                                                                                         // code 200. This runs on every later onCreateView
                                                                                                                                                                                                                                                                                                                                                                                                         // while the permission is still missing, so the
                                                                                                                                                                                                                                                                                                                                                                                                         // request can be made again each time the view is
                                                                                                                                                                                                                                                                                                                                                                                                         // recreated.
                                                                                                                                                                                                                                                                                                                                                                                                         this.requestPermissions(perms, permissionRequestCode);
                                                                                                                                                                                                                                                                                                                                                                                                      }
                                                                                                                                                                                                                                                                                                                                                                                                   }

                                                                                                                                                                                                                                                                                                                                                                                                   // ViewModelProvider(this) scopes the
                                                                                                                                                                                                                                                                                                                                                                                                   // FavouritesViewModel to the fragment, so it
                                                                                                                                                                                                                                                                                                                                                                                                   // outlives view recreation. Observing with the view
                                                                                                                                                                                                                                                                                                                                                                                                   // lifecycle owner removes the observer when the view
                                                                                                                                                                                                                                                                                                                                                                                                   // is destroyed, so a recreated view does not leave a
                                                                                                                                                                                                                                                                                                                                                                                                   // second observer registered. LiveData hands its
                                                                                                                                                                                                                                                                                                                                                                                                   // current value, if one is set, to a new observer
                                                                                                                                                                                                                                                                                                                                                                                                   // once the owner has started.
                                                                                                                                                                                                                                                                                                                                                                                                   new ViewModelProvider(this).get(FavouritesViewModel.class).liveData.observe(this.getViewLifecycleOwner(), new FavouritesCacheObserver(1));
                                                                                                                                                                                                                                                                                                                                                                                                   // Gives amountCard its highlighted style before any
                                                                                                                                                                                                                                                                                                                                                                                                   // listener exists. onResume calls it again, so on
                                                                                                                                                                                                                                                                                                                                                                                                   // first display it runs twice with the same result.
                                                                                                                                                                                                                                                                                                                                                                                                   this.applyDefaultColors();
                                                                                                                                                                                                                                                                                                                                                                                                   // From here, every start attaches listeners 20 to 27
                                                                                                                                                                                                                                                                                                                                                                                                   // to these eight views, then 0 to 19 to the views
                                                                                                                                                                                                                                                                                                                                                                                                   // that follow. The number is the only argument that
                                                                                                                                                                                                                                                                                                                                                                                                   // differs from one registration to the next.
                                                                                                                                                                                                                                                                                                                                                                                                   binding.clearButton.setOnClickListener(new HomeClickListener(this ,20));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.buttonCard.setOnClickListener(new HomeClickListener(this ,21));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.bottomCard.setOnClickListener(new HomeClickListener(this ,22));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.extraBgCard.setOnClickListener(new HomeClickListener(this ,23));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.submitCard.setOnClickListener(new HomeClickListener(this ,24));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.startDateInput.setOnClickListener(new HomeClickListener(this ,25));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.startTimeInput.setOnClickListener(new HomeClickListener(this ,26));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.endDateInput.setOnClickListener(new HomeClickListener(this ,27));
                                                                                                                                                                                                                                                                                                                                                                                                   // endTimeInput takes number 0, so the numbering
                                                                                                                                                                                                                                                                                                                                                                                                   // restarts here and 1 to 19 follow on the views
                                                                                                                                                                                                                                                                                                                                                                                                   // after it.
                                                                                                                                                                                                                                                                                                                                                                                                   binding.endTimeInput.setOnClickListener(new HomeClickListener(this ,0));
                                                                                                                                                                                                                                                                                                                                                                                                   // amountCard receives listener 1 even on first
                                                                                                                                                                                                                                                                                                                                                                                                   // start, when it was disabled above and so cannot
                                                                                                                                                                                                                                                                                                                                                                                                   // fire it.
                                                                                                                                                                                                                                                                                                                                                                                                   binding.amountCard.setOnClickListener(new HomeClickListener(this ,1));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.checkCard.setOnClickListener(new HomeClickListener(this ,2));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.checkBgCard.setOnClickListener(new HomeClickListener(this ,3));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.feeCard.setOnClickListener(new HomeClickListener(this ,4));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.cancelCard.setOnClickListener(new HomeClickListener(this ,5));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.closeCard.setOnClickListener(new HomeClickListener(this ,6));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.extraCard.setOnClickListener(new HomeClickListener(this ,7));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.nextCard.setOnClickListener(new HomeClickListener(this ,8));
                                                                                                                                                                                                                                                                                                                                                                                                   // feeMark through noteMark take numbers 9 to 18.
                                                                                                                                                                                                                                                                                                                                                                                                   // None of them were disabled on the first-run path,
                                                                                                                                                                                                                                                                                                                                                                                                   // so they respond even while the hints are shown.
                                                                                                                                                                                                                                                                                                                                                                                                   binding.feeMark.setOnClickListener(new HomeClickListener(this ,9));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.feeRow.setOnClickListener(new HomeClickListener(this ,10));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.discountBadge.setOnClickListener(new HomeClickListener(this ,11));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.tagBadge.setOnClickListener(new HomeClickListener(this ,12));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.avatarBadge.setOnClickListener(new HomeClickListener(this ,13));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.totalBadge.setOnClickListener(new HomeClickListener(this ,14));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.dateBadge.setOnClickListener(new HomeClickListener(this ,15));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.progressIcon.setOnClickListener(new HomeClickListener(this ,16));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.timeBadge.setOnClickListener(new HomeClickListener(this ,17));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.noteMark.setOnClickListener(new HomeClickListener(this ,18));
                                                                                                                                                                                                                                                                                                                                                                                                   binding.footerLayout.setOnClickListener(new HomeClickListener(this ,19));
                                                                                                                                                                                                                                                                                                                                                                                                   // Returned only from the innermost check. Any failed
                                                                                                                                                                                                                                                                                                                                                                                                   // lookup leads to the throw after the nest, so the
                                                                                                                                                                                                                                                                                                                                                                                                   // method never returns null.
                                                                                                                                                                                                                                                                                                                                                                                                   return rootview;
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
      // Reached only when some lookup gave null, and id then holds that lookup's id.
      // getResourceName returns the full package:type/entry form, for instance ending in :id/ccp
      // if the ccp lookup failed.
      String resourceName = view.getResources().getResourceName(id);
      // The fragment never shows a partial screen: a layout lacking any required view stops view
      // creation with this exception and its message.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }


   /**
    * Handles only the answer to the notification request made in onCreateView. The permission
    * array there has one entry, so grantResults[0] is the notification result.
    */
   @Override
   public final void onRequestPermissionsResult(int code, String[] perms, int[] grantResults) {

      // An interrupted request gives an empty grantResults, and the length test keeps that case
      // from indexing the array or showing the message. Example: a denial gives
      // {PERMISSION_DENIED}, which is -1 and not PERMISSION_GRANTED (0), so the toast shows. A
      // grant gives {0} and nothing happens.
      if (code == permissionRequestCode && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
         // The message comes from the activity's resources. On denial nothing else happens, so the
         // screen goes on working without the notification permission.
         Toast.makeText(getContext(), requireActivity().getResources().getString(R.string.noti_permission), Toast.LENGTH_SHORT).show();
      }
   }


   /**
    * Runs on every resume, which includes the first display right after onCreateView and each
    * return from QrGenerateActivity. Any partly filled form is wiped, and only the default frame
    * is shown again.
    */
   @Override
   public final void onResume() {
      // Fragment requires this super call; without it the framework throws
      // SuperNotCalledException.
      super.onResume();
      // The Text card is shown selected below, so Create builds Text again.
      defaultType = "TEXT";
      // Applied before the resets below. amountCard is not among the cards reset to white, so it
      // keeps the highlight this call gives it.
      applyDefaultColors();
      // The fields the generate methods read are all emptied in this list: avatarInput,
      // tagNameInput, dateInput, totalInput, discountInput, pinInput, tagInput, timeInput and
      // durationInput. No old text carries over into the next QR.
      binding.cityInput.setText("");
      binding.linkTextInput.setText("");
      binding.linkInput.setText("");
      binding.contactNameInput.setText("");
      binding.contactPhoneInput.setText("");
      binding.contactAddressInput.setText("");
      binding.contactEmailInput.setText("");
      binding.zipInput.setText("");
      binding.stateInput.setText("");
      binding.countryInput.setText("");
      binding.passwordInput.setText("");
      binding.confirmInput.setText("");

      // startDateInput and endDateInput get the date prompt, startTimeInput and endTimeInput the
      // time prompt. These four labels also carry the click listeners numbered 25, 26, 27 and 0 in
      // A.
      binding.startDateInput.setText(requireContext().getResources().getString(R.string.select_date));
      binding.startTimeInput.setText(requireContext().getResources().getString(R.string.select_time));
      binding.endDateInput.setText(requireContext().getResources().getString(R.string.select_date));
      binding.endTimeInput.setText(requireContext().getResources().getString(R.string.select_time));
      binding.noteInput.setText("");
      binding.extraNoteInput.setText("");
      binding.extraInput.setText("");
      binding.feeInput.setText("");
      binding.bottomInput.setText("");
      binding.feeNoteInput.setText("");
      binding.pinInput.setText("");
      binding.discountInput.setText("");
      binding.avatarInput.setText("");
      binding.dateInput.setText("");
      binding.tagNameInput.setText("");
      binding.totalInput.setText("");
      binding.tagInput.setText("");
      binding.timeInput.setText("");
      binding.durationInput.setText("");
      // Each of the seven other cards goes back to a white card, a blue icon tint and a black
      // label. Together with applyDefaultColors, this leaves amountCard as the only one of these
      // eight cards with a blue card and white text.
      ButtonStyler.setCardColor(this, R.color.white, binding.cancelCard);
      // cancelIcon is tinted with setColorFilter and ContextCompat.getColor directly, not through
      // ButtonStyler.tintIcon, but with the same blue_theme_color as the other icons.
      binding.cancelIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.blue_theme_color));
      ButtonStyler.setTextColor(this, R.color.black, binding.cancelLabel);
      ButtonStyler.setCardColor(this, R.color.white, binding.feeCard);
      ButtonStyler.tintIcon(this, R.color.blue_theme_color, binding.feeIcon);
      ButtonStyler.setTextColor(this, R.color.black, binding.feeTotalLabel);
      ButtonStyler.setCardColor(this, R.color.white, binding.nextCard);
      ButtonStyler.tintIcon(this, R.color.blue_theme_color, binding.nextIcon);
      ButtonStyler.setTextColor(this, R.color.black, binding.nextLabel);
      ButtonStyler.setCardColor(this, R.color.white, binding.extraCard);
      ButtonStyler.tintIcon(this, R.color.blue_theme_color, binding.extraIcon);
      ButtonStyler.setTextColor(this, R.color.black, binding.extraLabel);
      // checkBgCard is paired with noteIcon and noteLabel here, while checkCard further down is
      // paired with checkIcon and checkLabel.
      ButtonStyler.setCardColor(this, R.color.white, binding.checkBgCard);
      ButtonStyler.tintIcon(this, R.color.blue_theme_color, binding.noteIcon);
      ButtonStyler.setTextColor(this, R.color.black, binding.noteLabel);
      ButtonStyler.setCardColor(this, R.color.white, binding.closeCard);
      ButtonStyler.tintIcon(this, R.color.blue_theme_color, binding.closeIcon);
      ButtonStyler.setTextColor(this, R.color.black, binding.closeLabel);
      ButtonStyler.setCardColor(this, R.color.white, binding.checkCard);
      ButtonStyler.tintIcon(this, R.color.blue_theme_color, binding.checkIcon);
      ButtonStyler.setTextColor(this, R.color.black, binding.checkLabel);
      // Only amountFrame is left visible. GONE, unlike INVISIBLE, also removes a frame from
      // layout, so the hidden frames take no space.
      binding.amountFrame.setVisibility(View.VISIBLE);
      binding.linkFrame.setVisibility(View.GONE);
      binding.checkFrame.setVisibility(View.GONE);
      binding.feeFrame.setVisibility(View.GONE);
      binding.submitFrame.setVisibility(View.GONE);
      binding.closeFrame.setVisibility(View.GONE);
      binding.extraFrame.setVisibility(View.GONE);
      binding.countryFrame.setVisibility(View.GONE);
      binding.feeBgFrame.setVisibility(View.GONE);
      binding.bottomFrame.setVisibility(View.GONE);
      binding.discountFrame.setVisibility(View.GONE);
      binding.tagFrame.setVisibility(View.GONE);

      binding.avatarFrame.setVisibility(View.GONE);
      binding.totalFrame.setVisibility(View.GONE);
      binding.dateFrame.setVisibility(View.GONE);
      binding.progressFrame.setVisibility(View.GONE);
      binding.timeFrame.setVisibility(View.GONE);
      binding.noteFrame.setVisibility(View.GONE);
      // Badges and icons are hidden as well, so the screen matches a fresh start whatever a
      // previous selection revealed.
      binding.feeBadge.setVisibility(View.GONE);
      binding.progressBadge.setVisibility(View.GONE);

      binding.bottomIcon.setVisibility(View.GONE);
      binding.discountIcon.setVisibility(View.GONE);
      binding.tagIcon.setVisibility(View.GONE);
      binding.totalIcon.setVisibility(View.GONE);
      binding.dateIcon.setVisibility(View.GONE);
      binding.timeIcon.setVisibility(View.GONE);
      binding.noteBadge.setVisibility(View.GONE);

      // avatarImage ends the list. Any view that a selection can reveal needs a matching reset in
      // this method, or it stays shown after a resume.
      binding.avatarImage.setVisibility(View.GONE);
   }

   /**
    * Checks avatarInput and, if it holds a full web address, sends that address unchanged as text.
    * The QR step starts only when both URL tests pass.
    */
   public final void generateLinkedInQr() {
      boolean isValidUrl = URLUtil.isValidUrl(binding.avatarInput.getText().toString()) && Patterns.WEB_URL.matcher(binding.avatarInput.getText().toString()).matches();
      // Taken exactly as typed, with no trimming, so the stored text is the same string that was
      // validated.
      String text = binding.avatarInput.getText().toString();

      // Emptiness is tested before validity, so an empty field gets the user-name prompt rather
      // than the invalid-link message, even though isValidUrl is already false for it.
      if (binding.avatarInput.getText().toString().equals("")) {
         // Nothing more happens in this method on this path: no content is stored and no activity
         // starts.
         ButtonStyler.showFieldError(this, R.string.PLease_Enter_Username, binding.avatarInput);
      } else if (!isValidUrl) {
         // Shown for any non-empty text that fails either URL test.
         ButtonStyler.showFieldError(this, R.string.linkedin_valid, binding.avatarInput);
      } else {
         // The try covers storing, building the Intent, starting the activity and clearing the
         // field. Any exception stops the remaining steps and is only printed.
         try {
            // TextContent carries the address as plain text; nothing parses it, even though it was
            // checked as a URL.
            TextContent content = new TextContent();
            content.text = text;

            // getInstance is called and its result discarded. content is then assigned through the
            // class name, so it is a static field: every generate method writes the same slot, and
            // the latest call wins.
            QrContentStore.getInstance().getClass();
            // The content travels through this static field, not the Intent; only flags and type
            // names go as extras. The store is written before startActivity, so if starting fails,
            // the store already holds the new content.
            QrContentStore.content = content;

            // getActivity returns null when the fragment is detached, and the Intent constructor
            // then fails on the null context; the catch below absorbs that.
            Intent intent = new Intent(this.getActivity(), QrGenerateActivity.class);
            // FROM_HISTORY is false in every generate method of this class.
            intent.putExtra("FROM_HISTORY", false);
            // BarcodeFormat is an enum and therefore Serializable, so this uses putExtra(String,
            // Serializable); a reader gets the value back with getSerializableExtra.
            intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
            // In every generate method TYPE matches the content class: "Text" goes with
            // TextContent and "Url" with UrlParser.
            intent.putExtra("TYPE", "Text");

            intent.putExtra("from", "home");
            // When the user returns, onResume empties this field again, so the clear that follows
            // matters only until then.
            startActivity(intent);
            // Cleared only after startActivity(intent) returns without throwing. On an exception the stack
            // trace is printed and the typed text stays in the field.
            binding.avatarInput.setText("");
         } catch (Exception e) {
            // Errors are only printed. The user gets no message, and the field keeps its text.
            e.printStackTrace();
         }
      }
   }
   /**
    * Same flow as generateLinkedInQr, applied to tagNameInput with the skype_valid message. The
    * one difference is that the TextContent is created before the try rather than inside it.
    */
   public final void generateSkypeQr() {
      boolean linkValidSkype = URLUtil.isValidUrl(binding.tagNameInput.getText().toString()) && Patterns.WEB_URL.matcher(binding.tagNameInput.getText().toString()).matches();
      String result = binding.tagNameInput.getText().toString();
      // As in the other methods, the empty case is tested before the invalid case.
      if (binding.tagNameInput.getText().toString().equals("")) {
         ButtonStyler.showFieldError(this, R.string.PLease_Enter_Username, binding.tagNameInput);
      } else if (!linkValidSkype) {
         ButtonStyler.showFieldError(this, R.string.skype_valid, binding.tagNameInput);
      } else {
         TextContent addrContent = new TextContent();
         addrContent.text = result;
         try {
            // Overwrites whatever content an earlier generate call left in the shared static slot.
            QrContentStore.getInstance().getClass();
            QrContentStore.content = addrContent;
            Intent intent = new Intent(this.getActivity(), QrGenerateActivity.class);
            intent.putExtra("FROM_HISTORY", false);
            intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
            intent.putExtra("TYPE", "Text");

            // "from" is "home" in every generate method, so it does not tell these methods apart;
            // only TYPE and the stored content class differ between them.
            intent.putExtra("from", "home");
            startActivity(intent);
            // Cleared only after startActivity returns normally; if it throws, the text stays in
            // the field.
            binding.tagNameInput.setText("");
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
   /**
    * Checks the user name in dateInput. The payload is that text appended unchanged,
    * with no trimming or encoding, to the fixed prefix on the next line. It is parsed into a
    * UrlParser and sent with TYPE "Url".
    */
   public final void generateSnapchatQr() {
      // matches requires the whole string to fit: one or more word characters, dots or hyphens.
      // Example: "john.doe-1" passes, while "john doe" fails on the space and "@john" fails on the
      // at sign.
      boolean linkValidSnap = binding.dateInput.getText().toString().matches("[\\w.-]+");
      // Built before the checks, so for empty input it is just the prefix. That value is never
      // used, because the empty branch runs first.
      String snapname = "https://www.snapchat.com/add/" + binding.dateInput.getText().toString();
      if (binding.dateInput.getText().toString().equals("")) {
         ButtonStyler.showFieldError(this, R.string.PLease_Enter_Username, binding.dateInput);
      } else if (!linkValidSnap) {
         // Reached for any non-empty name containing a character outside the allowed set.
         ButtonStyler.showFieldError(this, R.string.snapchat_valid, binding.dateInput);
      } else {
         try {
            UrlParser emailData = new UrlParser();
            emailData.parse(snapname);

            QrContentStore.getInstance().getClass();
            QrContentStore.content = emailData;
            Intent intent = new Intent(this.getActivity(), QrGenerateActivity.class);
            intent.putExtra("FROM_HISTORY", false);
            intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
            // "Url" goes with the UrlParser content, as in generatePinterestQr.
            intent.putExtra("TYPE", "Url");

            intent.putExtra("from", "home");
            startActivity(intent);
            // The name field is cleared only once the activity has been started.
            binding.dateInput.setText("");
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Applies the same URL tests as generateLinkedInQr to totalInput. The text is sent as typed,
    * wrapped in TextContent with TYPE "Text".
    */
   public final void generateTikTokQr() {
      boolean linkValidTiktok = URLUtil.isValidUrl(binding.totalInput.getText().toString()) && Patterns.WEB_URL.matcher(binding.totalInput.getText().toString()).matches();
      String tiktokname = binding.totalInput.getText().toString();
      if (binding.totalInput.getText().toString().equals("")) {
         ButtonStyler.showFieldError(this, R.string.PLease_Enter_Username, binding.totalInput);
      } else if (!linkValidTiktok) {
         // tiktok_valid is shown for text that is not empty but fails either URL test.
         ButtonStyler.showFieldError(this, R.string.tiktok_valid, binding.totalInput);
      } else {
         try {
            TextContent tiktokdata = new TextContent();
            tiktokdata.text = tiktokname;

            QrContentStore.getInstance().getClass();
            QrContentStore.content = tiktokdata;
            Intent intent = new Intent(this.getActivity(), QrGenerateActivity.class);
            intent.putExtra("FROM_HISTORY", false);
            intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
            intent.putExtra("TYPE", "Text");

            intent.putExtra("from", "home");
            // Fragment.startActivity throws IllegalStateException when the fragment is not
            // attached. The catch below takes it, leaving totalInput with its text and the store
            // already overwritten.
            startActivity(intent);
            binding.totalInput.setText("");
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   public final void generateTwitterQr() {
      // Uses the same whole-string pattern as the Snapchat and Facebook names. Example: "jack_1"
      // and "jack.smith" pass, since underscores and dots are allowed, while "jack smith" fails on
      // the space.
      boolean linkValidTwitter = binding.discountInput.getText().toString().matches("[\\w.-]+");
      String twittername = "twitter://user?screen_name=" + binding.discountInput.getText().toString();
      if (binding.discountInput.getText().toString().equals("")) {
         ButtonStyler.showFieldError(this, R.string.PLease_Enter_Username, binding.discountInput);
      } else if (!linkValidTwitter) {
         ButtonStyler.showFieldError(this, R.string.twitter_valid, binding.discountInput);
      } else {
         try {
            TextContent twitterdata = new TextContent();
            twitterdata.text = twittername;

            QrContentStore.getInstance().getClass();
            QrContentStore.content = twitterdata;

            Intent intent = new Intent(this.getActivity(), QrGenerateActivity.class);
            intent.putExtra("FROM_HISTORY", false);
            intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
            // The Twitter and Facebook addresses use custom schemes and travel as "Text", while
            // the Snapchat and Pinterest https addresses travel as "Url".
            intent.putExtra("TYPE", "Text");

            intent.putExtra("from", "home");
            startActivity(intent);
            binding.discountInput.setText("");
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }


   /**
    * Gives the amount option its selected look: frame shown, card blue, flag icon and label white.
    * onCreateView and onResume call it. onResume then resets the other cards to white, so after a
    * resume amountCard is the highlighted one.
    */
   public final void applyDefaultColors() {
      binding.amountFrame.setVisibility(View.VISIBLE);
      ButtonStyler.setCardColor(this, R.color.blue_theme_color, binding.amountCard);
      // countryFlag is tinted with setColorFilter and a color resolved by ContextCompat.getColor,
      // while the card and the label go through ButtonStyler.
      binding.countryFlag.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
      ButtonStyler.setTextColor(this, R.color.white, binding.totalLabel);
   }



   public final void generateFacebookQr() {
      // Example: "name.1" passes. "name/1" fails because a slash is outside the set, which keeps
      // the name to a single path segment.
      boolean linkValidFacebook = binding.pinInput.getText().toString().matches("[\\w.-]+");
      String facebookname = "fb://profile/" + binding.pinInput.getText().toString();
      if (binding.pinInput.getText().toString().equals("")) {
         ButtonStyler.showFieldError(this, R.string.PLease_Enter_Username, binding.pinInput);
      } else if (!linkValidFacebook) {
         ButtonStyler.showFieldError(this, R.string.facebook_valid, binding.pinInput);
      } else {
         try {
            TextContent facebookdata = new TextContent();
            facebookdata.text = facebookname;

            QrContentStore.getInstance().getClass();
            QrContentStore.content = facebookdata;

            Intent intent = new Intent(this.getActivity(), QrGenerateActivity.class);
            intent.putExtra("FROM_HISTORY", false);
            intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
            intent.putExtra("TYPE", "Text");

            intent.putExtra("from", "home");
            startActivity(intent);
            // pinInput is cleared only after the activity starts, and onResume clears it again
            // when the fragment comes back.
            binding.pinInput.setText("");
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Checks the user name in tagInput. The payload is that text appended unchanged to
    * the fixed prefix on the next line, parsed into a UrlParser and sent with TYPE "Url".
    */
   public final void generatePinterestQr() {
      // Example: "my-boards" passes; "my boards" fails on the space, and "my/boards" fails on the
      // slash.
      boolean linkValidPinterest = binding.tagInput.getText().toString().matches("[\\w.-]+");
      String pinterestname = "https://www.pinterest.com/" + binding.tagInput.getText().toString();
      if (binding.tagInput.getText().toString().equals("")) {
         ButtonStyler.showFieldError(this, R.string.PLease_Enter_Username, binding.tagInput);
      } else if (!linkValidPinterest) {
         ButtonStyler.showFieldError(this, R.string.pinterest_valid, binding.tagInput);
      } else {
         try {
            UrlParser originalData = new UrlParser();
            // A failure inside parse skips the store assignment below, so QrContentStore keeps its
            // previous content and tagInput keeps its text.
            originalData.parse(pinterestname);
            QrContentStore.getInstance().getClass();
            QrContentStore.content = originalData;
            Intent intent = new Intent(this.getActivity(), QrGenerateActivity.class);
            intent.putExtra("FROM_HISTORY", false);
            intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
            // "Url" is paired with the UrlParser content here, the same pairing generateSnapchatQr
            // uses.
            intent.putExtra("TYPE", "Url");

            intent.putExtra("from", "home");
            startActivity(intent);
            binding.tagInput.setText("");
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Needs an artist in timeInput and a song title in durationInput, checked one at a time, and
    * sends both joined as one text.
    */
   public final void generateSpotifyQr() {
      // Artist name and song title, one per line
      String spotifyData = binding.timeInput.getText().toString() + "\n" + binding.durationInput.getText().toString();

      // The artist is checked first, so with both fields empty only timeInput gets an error.
      // durationInput is only tested on a later call, once an artist is present.
      if (binding.timeInput.getText().toString().equals("")) {
         // The error is set with EditText.setError and a string resource directly, not through
         // ButtonStyler as in the other methods. setError shows an error icon with the message on
         // the field.
         binding.timeInput.setError(requireContext().getResources().getString(R.string.please_enter_artist_name));
      } else if (binding.durationInput.getText().toString().equals("")) {
         // Reached only when an artist is present but the title is empty.
         binding.durationInput.setError(requireContext().getResources().getString(R.string.please_fill_song_title));
      } else {
         try {
            TextContent spotifyModel = new TextContent();
            // Example: artist "Band" and title "Song" give the text "Band", a newline, then
            // "Song". Neither part is trimmed, so leading or trailing spaces are kept.
            spotifyModel.text = spotifyData;

            QrContentStore.getInstance().getClass();
            QrContentStore.content = spotifyModel;

            Intent intent = new Intent(this.getActivity(), QrGenerateActivity.class);
            intent.putExtra("FROM_HISTORY", false);
            intent.putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE);
            // "Text" fits the TextContent content, as in the other methods that build TextContent.
            intent.putExtra("TYPE", "Text");

            intent.putExtra("from", "home");
            startActivity(intent);

            // Both fields are cleared only after startActivity(intent) returns without throwing; on an
            // exception both keep their text.
            binding.timeInput.setText("");
            binding.durationInput.setText("");
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Handles only requestCode 123 and reports how it ended with a toast. Results for other request
    * codes pass through after the super call with no effect here.
    */
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 123 is matched as a bare number, so whatever starts an activity for this result must use
      // the same value.
      if (requestCode == 123) {

         // RESULT_CANCELED is 0; the cancel message is shown and no retry is made.
         if (resultCode == Activity.RESULT_CANCELED) {
            // Toast.LENGTH_LONG is used for all three update outcomes, while the permission
            // message uses LENGTH_SHORT.
            Toast.makeText(getActivity(), getResources().getString(R.string.cancel_update), Toast.LENGTH_LONG).show();

         } else if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK is -1; only the success toast follows.
            Toast.makeText(getActivity(), getResources().getString(R.string.successful_update), Toast.LENGTH_LONG).show();

         } else {
            // Any other result code, for example 1, counts as a failure: the failure toast is
            // shown and then the update info is queried again.
            Toast.makeText(getActivity(), getResources().getString(R.string.failed_update), Toast.LENGTH_LONG).show();
            // A new AppUpdateListener is attached to a fresh query, repeating what onCreateView
            // did. appUpdateManager is used without a null test, so onCreateView must already have
            // set it.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(this));
         }
      }

   }


}
