/*
 * Maps Android layout resource ids and root-view tags to data binding classes, so that inflating a
 * bound layout yields the matching ViewDataBinding. A call to getDataBinder first turns the
 * resource id into a local number from 1 to 48 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches
 * on that number and compares the root view's tag string to choose a portrait or landscape binding
 * class. getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString
 * turns a bindable-property number into its name. All three tables are static, filled once in
 * static initializers and only read afterwards; collectDependencies hands back two further mappers
 * from library packages.
 */
package com.dalvenix.android.apps.lilayaware;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.databinding.ActMainBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ActOwnerBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ActOwnerBindingLandImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ActPeerBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ActPeerBindingLandImpl;
import com.dalvenix.android.apps.lilayaware.databinding.DialogDefaultBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainPdfBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainPeerBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainSignBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamAfreecaBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamFacebookBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamKakaoBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamLatteBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamRtmpAddBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamRtmpBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamTwitchBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgMainStreamYoutubeBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerControlBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerControlBindingLandImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerEditorBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerGalleryBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerPdfBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerPdfBindingLandImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerSceneBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgOwnerStreamBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgShareInfoBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.FrgShareSettingBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiFacebookBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiFilterBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiGalleryBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiGroupBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiMainSpinnerBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiPaletteColorBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiPdfBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiPdfFileBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiPdfPageBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiPdfPageBindingLandImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiPeerBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiPlatformBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiRtmpBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiSceneBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiSceneBindingLandImpl;
import com.dalvenix.android.apps.lilayaware.databinding.LiTextFontBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ModalFacebookBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ModalMainPopBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ModalPeerListBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ViewOverlayTextBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ViewPeerPreviewerBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ViewPeerPreviewerBindingLandImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ViewPopWebBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ViewSceneEditorBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ViewSnackbarBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ViewSnackbarUndoBindingImpl;
import com.dalvenix.android.apps.lilayaware.databinding.ViewSpinnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup methods of DataBinderMapper and declares no instance fields, so every
 * instance answers the same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 48 with no gaps and none is 0, because getDataBinder reads
   * 0 as a miss; 0 is the value SparseIntArray.get returns for an absent key.
   */
  private static final int LAYOUT_ACTMAIN = 1;

  private static final int LAYOUT_ACTOWNER = 2;

  private static final int LAYOUT_ACTPEER = 3;

  private static final int LAYOUT_DIALOGDEFAULT = 4;

  private static final int LAYOUT_FRGMAINPDF = 5;

  private static final int LAYOUT_FRGMAINPEER = 6;

  private static final int LAYOUT_FRGMAINSIGN = 7;

  private static final int LAYOUT_FRGMAINSTREAM = 8;

  private static final int LAYOUT_FRGMAINSTREAMAFREECA = 9;

  private static final int LAYOUT_FRGMAINSTREAMFACEBOOK = 10;

  private static final int LAYOUT_FRGMAINSTREAMKAKAO = 11;

  private static final int LAYOUT_FRGMAINSTREAMLATTE = 12;

  private static final int LAYOUT_FRGMAINSTREAMRTMP = 13;

  private static final int LAYOUT_FRGMAINSTREAMRTMPADD = 14;

  private static final int LAYOUT_FRGMAINSTREAMTWITCH = 15;

  private static final int LAYOUT_FRGMAINSTREAMYOUTUBE = 16;

  private static final int LAYOUT_FRGOWNERCONTROL = 17;

  private static final int LAYOUT_FRGOWNEREDITOR = 18;

  private static final int LAYOUT_FRGOWNERGALLERY = 19;

  private static final int LAYOUT_FRGOWNERPDF = 20;

  private static final int LAYOUT_FRGOWNERSCENE = 21;

  private static final int LAYOUT_FRGOWNERSTREAM = 22;

  private static final int LAYOUT_FRGSHAREINFO = 23;

  private static final int LAYOUT_FRGSHARESETTING = 24;

  private static final int LAYOUT_LIFACEBOOK = 25;

  private static final int LAYOUT_LIFILTER = 26;

  private static final int LAYOUT_LIGALLERY = 27;

  private static final int LAYOUT_LIGROUP = 28;

  private static final int LAYOUT_LIMAINSPINNER = 29;

  private static final int LAYOUT_LIPALETTECOLOR = 30;

  private static final int LAYOUT_LIPDF = 31;

  private static final int LAYOUT_LIPDFFILE = 32;

  /**
   * LAYOUT_LIPDFPAGE is one number shared by the portrait and landscape variants of li_pdf_page;
   * the tag, not this number, tells them apart.
   */
  private static final int LAYOUT_LIPDFPAGE = 33;

  private static final int LAYOUT_LIPEER = 34;

  private static final int LAYOUT_LIPLATFORM = 35;

  private static final int LAYOUT_LIRTMP = 36;

  private static final int LAYOUT_LISCENE = 37;

  private static final int LAYOUT_LITEXTFONT = 38;

  private static final int LAYOUT_MODALFACEBOOK = 39;

  private static final int LAYOUT_MODALMAINPOP = 40;

  private static final int LAYOUT_MODALPEERLIST = 41;

  private static final int LAYOUT_VIEWOVERLAYTEXT = 42;

  private static final int LAYOUT_VIEWPEERPREVIEWER = 43;

  private static final int LAYOUT_VIEWPOPWEB = 44;

  private static final int LAYOUT_VIEWSCENEEDITOR = 45;

  private static final int LAYOUT_VIEWSNACKBAR = 46;

  private static final int LAYOUT_VIEWSNACKBARUNDO = 47;

  /**
   * The last constant equals the table size of 48, which matches the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP below. A new layout needs a constant, a put in the static block, a
   * case in getDataBinder and entries in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWSPINNER = 48;

  /**
   * Keyed by R.layout resource id and valued by the local number; an initial capacity of 48 holds
   * every put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Filled during class initialization, before any getDataBinder call can read it. Each resource
    // id appears once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_owner, LAYOUT_ACTOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_peer, LAYOUT_ACTPEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default, LAYOUT_DIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_pdf, LAYOUT_FRGMAINPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_peer, LAYOUT_FRGMAINPEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_sign, LAYOUT_FRGMAINSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_stream, LAYOUT_FRGMAINSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_stream_afreeca, LAYOUT_FRGMAINSTREAMAFREECA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_stream_facebook, LAYOUT_FRGMAINSTREAMFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_stream_kakao, LAYOUT_FRGMAINSTREAMKAKAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_stream_latte, LAYOUT_FRGMAINSTREAMLATTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_stream_rtmp, LAYOUT_FRGMAINSTREAMRTMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_stream_rtmp_add, LAYOUT_FRGMAINSTREAMRTMPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_stream_twitch, LAYOUT_FRGMAINSTREAMTWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_stream_youtube, LAYOUT_FRGMAINSTREAMYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_owner_control, LAYOUT_FRGOWNERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_owner_editor, LAYOUT_FRGOWNEREDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_owner_gallery, LAYOUT_FRGOWNERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_owner_pdf, LAYOUT_FRGOWNERPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_owner_scene, LAYOUT_FRGOWNERSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_owner_stream, LAYOUT_FRGOWNERSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_share_info, LAYOUT_FRGSHAREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_share_setting, LAYOUT_FRGSHARESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_facebook, LAYOUT_LIFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_filter, LAYOUT_LIFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_gallery, LAYOUT_LIGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_group, LAYOUT_LIGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_main_spinner, LAYOUT_LIMAINSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_palette_color, LAYOUT_LIPALETTECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_pdf, LAYOUT_LIPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_pdf_file, LAYOUT_LIPDFFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_pdf_page, LAYOUT_LIPDFPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_peer, LAYOUT_LIPEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_platform, LAYOUT_LIPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_rtmp, LAYOUT_LIRTMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_scene, LAYOUT_LISCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_text_font, LAYOUT_LITEXTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_facebook, LAYOUT_MODALFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_main_pop, LAYOUT_MODALMAINPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_peer_list, LAYOUT_MODALPEERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_overlay_text, LAYOUT_VIEWOVERLAYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_peer_previewer, LAYOUT_VIEWPEERPREVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pop_web, LAYOUT_VIEWPOPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scene_editor, LAYOUT_VIEWSCENEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_snackbar, LAYOUT_VIEWSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_snackbar_undo, LAYOUT_VIEWSNACKBARUNDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spinner, LAYOUT_VIEWSPINNER);
  }

  /**
   * Builds the binding for a single inflated root view. Unknown layout ids fall through to null.
   * Known ids require a non-null tag whose exact string picks the binding class, and a tag
   * matching none of that layout's accepted strings raises IllegalArgumentException naming the
   * layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id never put into the table, SparseIntArray.get yields 0; for example,
    // R.layout.act_owner yields LAYOUT_ACTOWNER, which is 2.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this mapper, and the check also skips the tag read for
    // views this mapper does not bind.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only and compared as an Object. A tag that is not a
      // String never equals any expected literal, so it ends in the IllegalArgumentException of
      // its case.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch with a plain RuntimeException, which differs
      // from the IllegalArgumentException used for a present but unexpected tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case label is one of the 48 constants, and each case either returns or throws, so no
      // case falls through to the next. Only a local number outside 1 to 48, which the table never
      // produces, would leave the switch.
      switch(localizedLayoutId) {
        // Tags have the form folder/name_0, so act_main from the default layout folder carries
        // layout/act_main_0. Any other tag on this layout counts as a mismatch and throws, not as
        // a miss that returns null.
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        // act_owner has a landscape variant, so two exact tags are accepted:
        // layout-land/act_owner_0 builds ActOwnerBindingLandImpl and layout/act_owner_0 builds
        // ActOwnerBindingImpl. Because each test is whole-string equality, checking the landscape
        // tag first does not change which class is chosen.
        case  LAYOUT_ACTOWNER: {
          if ("layout-land/act_owner_0".equals(tag)) {
            return new ActOwnerBindingLandImpl(component, view);
          }
          if ("layout/act_owner_0".equals(tag)) {
            return new ActOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_owner is invalid. Received: " + tag);
        }
        // Here the portrait tag is tested first, the reverse of act_owner; the two tags are
        // distinct strings, so the order of the tests does not matter.
        case  LAYOUT_ACTPEER: {
          if ("layout/act_peer_0".equals(tag)) {
            return new ActPeerBindingImpl(component, view);
          }
          if ("layout-land/act_peer_0".equals(tag)) {
            return new ActPeerBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_peer is invalid. Received: " + tag);
        }
        // The thrown message appends the received tag, so a view from an unlisted folder reports
        // which tag it actually carried.
        case  LAYOUT_DIALOGDEFAULT: {
          if ("layout/dialog_default_0".equals(tag)) {
            return new DialogDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAINPDF: {
          if ("layout/frg_main_pdf_0".equals(tag)) {
            return new FrgMainPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAINPEER: {
          if ("layout/frg_main_peer_0".equals(tag)) {
            return new FrgMainPeerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_peer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAINSIGN: {
          if ("layout/frg_main_sign_0".equals(tag)) {
            return new FrgMainSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAINSTREAM: {
          if ("layout/frg_main_stream_0".equals(tag)) {
            return new FrgMainStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAINSTREAMAFREECA: {
          if ("layout/frg_main_stream_afreeca_0".equals(tag)) {
            return new FrgMainStreamAfreecaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_stream_afreeca is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAINSTREAMFACEBOOK: {
          if ("layout/frg_main_stream_facebook_0".equals(tag)) {
            return new FrgMainStreamFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_stream_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAINSTREAMKAKAO: {
          if ("layout/frg_main_stream_kakao_0".equals(tag)) {
            return new FrgMainStreamKakaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_stream_kakao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAINSTREAMLATTE: {
          if ("layout/frg_main_stream_latte_0".equals(tag)) {
            return new FrgMainStreamLatteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_stream_latte is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAINSTREAMRTMP: {
          if ("layout/frg_main_stream_rtmp_0".equals(tag)) {
            return new FrgMainStreamRtmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_stream_rtmp is invalid. Received: " + tag);
        }
        // frg_main_stream_rtmp and frg_main_stream_rtmp_add are separate layouts with the numbers
        // 13 and 14. The _add tag never matches case 13, because the comparison is whole-string
        // equality, not a prefix test.
        case  LAYOUT_FRGMAINSTREAMRTMPADD: {
          if ("layout/frg_main_stream_rtmp_add_0".equals(tag)) {
            return new FrgMainStreamRtmpAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_stream_rtmp_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAINSTREAMTWITCH: {
          if ("layout/frg_main_stream_twitch_0".equals(tag)) {
            return new FrgMainStreamTwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_stream_twitch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAINSTREAMYOUTUBE: {
          if ("layout/frg_main_stream_youtube_0".equals(tag)) {
            return new FrgMainStreamYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main_stream_youtube is invalid. Received: " + tag);
        }
        // frg_owner_control is one of seven layouts with a landscape variant; the others are
        // act_owner, act_peer, frg_owner_pdf, li_pdf_page, li_scene and view_peer_previewer.
        case  LAYOUT_FRGOWNERCONTROL: {
          if ("layout/frg_owner_control_0".equals(tag)) {
            return new FrgOwnerControlBindingImpl(component, view);
          }
          if ("layout-land/frg_owner_control_0".equals(tag)) {
            return new FrgOwnerControlBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_owner_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGOWNEREDITOR: {
          if ("layout/frg_owner_editor_0".equals(tag)) {
            return new FrgOwnerEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_owner_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGOWNERGALLERY: {
          if ("layout/frg_owner_gallery_0".equals(tag)) {
            return new FrgOwnerGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_owner_gallery is invalid. Received: " + tag);
        }
        // The tag layout-land/frg_owner_pdf_0 gives FrgOwnerPdfBindingLandImpl, and
        // layout/frg_owner_pdf_0 gives FrgOwnerPdfBindingImpl; the same local number 20 serves
        // both.
        case  LAYOUT_FRGOWNERPDF: {
          if ("layout-land/frg_owner_pdf_0".equals(tag)) {
            return new FrgOwnerPdfBindingLandImpl(component, view);
          }
          if ("layout/frg_owner_pdf_0".equals(tag)) {
            return new FrgOwnerPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_owner_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGOWNERSCENE: {
          if ("layout/frg_owner_scene_0".equals(tag)) {
            return new FrgOwnerSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_owner_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGOWNERSTREAM: {
          if ("layout/frg_owner_stream_0".equals(tag)) {
            return new FrgOwnerStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_owner_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSHAREINFO: {
          if ("layout/frg_share_info_0".equals(tag)) {
            return new FrgShareInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_share_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSHARESETTING: {
          if ("layout/frg_share_setting_0".equals(tag)) {
            return new FrgShareSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_share_setting is invalid. Received: " + tag);
        }
        // From here to LAYOUT_LITEXTFONT the cases cover the layouts whose names start with li.
        // Each accepts a single tag except li_pdf_page and li_scene, which accept two.
        case  LAYOUT_LIFACEBOOK: {
          if ("layout/li_facebook_0".equals(tag)) {
            return new LiFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFILTER: {
          if ("layout/li_filter_0".equals(tag)) {
            return new LiFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LIGALLERY: {
          if ("layout/li_gallery_0".equals(tag)) {
            return new LiGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_LIGROUP: {
          if ("layout/li_group_0".equals(tag)) {
            return new LiGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LIMAINSPINNER: {
          if ("layout/li_main_spinner_0".equals(tag)) {
            return new LiMainSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_main_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPALETTECOLOR: {
          if ("layout/li_palette_color_0".equals(tag)) {
            return new LiPaletteColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_palette_color is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPDF: {
          if ("layout/li_pdf_0".equals(tag)) {
            return new LiPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPDFFILE: {
          if ("layout/li_pdf_file_0".equals(tag)) {
            return new LiPdfFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_pdf_file is invalid. Received: " + tag);
        }
        // The landscape tag is checked first. A tag such as layout-land/li_pdf_0 would still fail
        // in the li_pdf case, since that case lists only its default-folder tag.
        case  LAYOUT_LIPDFPAGE: {
          if ("layout-land/li_pdf_page_0".equals(tag)) {
            return new LiPdfPageBindingLandImpl(component, view);
          }
          if ("layout/li_pdf_page_0".equals(tag)) {
            return new LiPdfPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_pdf_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPEER: {
          if ("layout/li_peer_0".equals(tag)) {
            return new LiPeerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_peer is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPLATFORM: {
          if ("layout/li_platform_0".equals(tag)) {
            return new LiPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_LIRTMP: {
          if ("layout/li_rtmp_0".equals(tag)) {
            return new LiRtmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_rtmp is invalid. Received: " + tag);
        }
        case  LAYOUT_LISCENE: {
          if ("layout-land/li_scene_0".equals(tag)) {
            return new LiSceneBindingLandImpl(component, view);
          }
          if ("layout/li_scene_0".equals(tag)) {
            return new LiSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_LITEXTFONT: {
          if ("layout/li_text_font_0".equals(tag)) {
            return new LiTextFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_text_font is invalid. Received: " + tag);
        }
        // The three modal layouts each accept only their default-folder tag, so a layout-land tag
        // on any of them ends in the exception of its case.
        case  LAYOUT_MODALFACEBOOK: {
          if ("layout/modal_facebook_0".equals(tag)) {
            return new ModalFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALMAINPOP: {
          if ("layout/modal_main_pop_0".equals(tag)) {
            return new ModalMainPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_main_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALPEERLIST: {
          if ("layout/modal_peer_list_0".equals(tag)) {
            return new ModalPeerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_peer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOVERLAYTEXT: {
          if ("layout/view_overlay_text_0".equals(tag)) {
            return new ViewOverlayTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_overlay_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPEERPREVIEWER: {
          if ("layout/view_peer_previewer_0".equals(tag)) {
            return new ViewPeerPreviewerBindingImpl(component, view);
          }
          if ("layout-land/view_peer_previewer_0".equals(tag)) {
            return new ViewPeerPreviewerBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_peer_previewer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOPWEB: {
          if ("layout/view_pop_web_0".equals(tag)) {
            return new ViewPopWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pop_web is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCENEEDITOR: {
          if ("layout/view_scene_editor_0".equals(tag)) {
            return new ViewSceneEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scene_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNACKBAR: {
          if ("layout/view_snackbar_0".equals(tag)) {
            return new ViewSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNACKBARUNDO: {
          if ("layout/view_snackbar_undo_0".equals(tag)) {
            return new ViewSnackbarUndoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_snackbar_undo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPINNER: {
          if ("layout/view_spinner_0".equals(tag)) {
            return new ViewSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
        }
      }
    }
    // Reached when localizedLayoutId is 0, meaning the resource id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Array form of getDataBinder. It returns null for a null or empty array and for ids not in the
   * table. For a mapped id it checks the first view's tag and then also returns null, so this form
   * never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness test comes first so that views[0] below is never read from a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for mapped ids whose first view has a tag, so a null result
    // here does not show which case occurred.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. The landscape and default tags of a
   * layout map to the same id; for example, layout-land/li_scene_0 and layout/li_scene_0 each give
   * R.layout.li_scene.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; 0 is also the answer for any tag string not in the table, so
    // callers see one value for no layout.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initializer, so its map is
    // built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property number to its name; for example, 46 gives viewModel and 0 gives _all.
   * A number outside 0 to 49 is absent from the SparseArray, whose get then returns null, and that
   * null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, the first call here triggers InnerBrLookup's static
    // initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a new instance of each dependency mapper; the list is
   * sized 2 for those two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both entries use fully qualified names, because each class is also called
    // DataBinderMapperImpl, the simple name of this class, so neither could be imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-property names indexed by number. As a nested static class, it is
   * initialized when convertBrIdToString first touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 50 matches keys 0 to 49, one entry per put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Each number must stay paired with its name, since convertBrIdToString reports whatever
      // string is stored at a key; for example, key 31 yields rtmp.
      sKeys.put(0, "_all");
      sKeys.put(1, "apDisconnected");
      sKeys.put(2, "appViewModel");
      sKeys.put(3, "awareAvailable");
      sKeys.put(4, "awareViewModel");
      sKeys.put(5, "channelName");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "controlViewModel");
      sKeys.put(8, "currentPage");
      sKeys.put(9, "descNotEmpty");
      sKeys.put(10, "deviceName");
      sKeys.put(11, "editorViewModel");
      sKeys.put(12, "emailNotEmpty");
      sKeys.put(13, "facebookViewModel");
      sKeys.put(14, "idNotEmpty");
      sKeys.put(15, "isDisconnect");
      sKeys.put(16, "isEmpty");
      sKeys.put(17, "isOwner");
      sKeys.put(18, "isPortrait");
      sKeys.put(19, "isSelected");
      sKeys.put(20, "isTally");
      sKeys.put(21, "itemSelected");
      sKeys.put(22, "keyNotEmpty");
      sKeys.put(23, "locAvailable");
      sKeys.put(24, "nameNotEmpty");
      sKeys.put(25, "peerState");
      sKeys.put(26, "platform_item");
      sKeys.put(27, "pwNotEmpty");
      sKeys.put(28, "pwdNotEmpty");
      sKeys.put(29, "removeCheck");
      sKeys.put(30, "removeMode");
      sKeys.put(31, "rtmp");
      sKeys.put(32, "sceneViewModel");
      sKeys.put(33, "selected");
      sKeys.put(34, "settingViewModel");
      sKeys.put(35, "signAvailable");
      sKeys.put(36, "startCounter");
      sKeys.put(37, "streamDesc");
      sKeys.put(38, "streamName");
      sKeys.put(39, "streamProfile");
      sKeys.put(40, "streamTitle");
      sKeys.put(41, "streamViewModel");
      sKeys.put(42, "title");
      sKeys.put(43, "titleNotEmpty");
      sKeys.put(44, "twitchViewModel");
      sKeys.put(45, "urlNotEmpty");
      sKeys.put(46, "viewModel");
      sKeys.put(47, "visibleAuth");
      sKeys.put(48, "webUrl");
      sKeys.put(49, "wifiAvailable");
    }
  }

  /**
   * Reverse table for getLayoutId, from root tag string to R.layout id; like InnerBrLookup, it is
   * built on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 55 entries: one tag for each of the 48 layouts, plus a second, landscape tag for each
     * of the seven layouts that have one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each tag listed here also appears in the matching case of getDataBinder. A tag present
      // only here would resolve to a layout id yet be rejected there with
      // IllegalArgumentException.
      sKeys.put("layout/act_main_0", R.layout.act_main);
      // The landscape and default tags for act_owner are separate keys with the same value. The
      // map is therefore many-to-one and cannot be inverted back to a single tag per layout.
      sKeys.put("layout-land/act_owner_0", R.layout.act_owner);
      sKeys.put("layout/act_owner_0", R.layout.act_owner);
      sKeys.put("layout/act_peer_0", R.layout.act_peer);
      sKeys.put("layout-land/act_peer_0", R.layout.act_peer);
      sKeys.put("layout/dialog_default_0", R.layout.dialog_default);
      sKeys.put("layout/frg_main_pdf_0", R.layout.frg_main_pdf);
      sKeys.put("layout/frg_main_peer_0", R.layout.frg_main_peer);
      sKeys.put("layout/frg_main_sign_0", R.layout.frg_main_sign);
      sKeys.put("layout/frg_main_stream_0", R.layout.frg_main_stream);
      sKeys.put("layout/frg_main_stream_afreeca_0", R.layout.frg_main_stream_afreeca);
      sKeys.put("layout/frg_main_stream_facebook_0", R.layout.frg_main_stream_facebook);
      sKeys.put("layout/frg_main_stream_kakao_0", R.layout.frg_main_stream_kakao);
      sKeys.put("layout/frg_main_stream_latte_0", R.layout.frg_main_stream_latte);
      sKeys.put("layout/frg_main_stream_rtmp_0", R.layout.frg_main_stream_rtmp);
      sKeys.put("layout/frg_main_stream_rtmp_add_0", R.layout.frg_main_stream_rtmp_add);
      sKeys.put("layout/frg_main_stream_twitch_0", R.layout.frg_main_stream_twitch);
      sKeys.put("layout/frg_main_stream_youtube_0", R.layout.frg_main_stream_youtube);
      sKeys.put("layout/frg_owner_control_0", R.layout.frg_owner_control);
      sKeys.put("layout-land/frg_owner_control_0", R.layout.frg_owner_control);
      sKeys.put("layout/frg_owner_editor_0", R.layout.frg_owner_editor);
      sKeys.put("layout/frg_owner_gallery_0", R.layout.frg_owner_gallery);
      sKeys.put("layout-land/frg_owner_pdf_0", R.layout.frg_owner_pdf);
      sKeys.put("layout/frg_owner_pdf_0", R.layout.frg_owner_pdf);
      sKeys.put("layout/frg_owner_scene_0", R.layout.frg_owner_scene);
      sKeys.put("layout/frg_owner_stream_0", R.layout.frg_owner_stream);
      sKeys.put("layout/frg_share_info_0", R.layout.frg_share_info);
      sKeys.put("layout/frg_share_setting_0", R.layout.frg_share_setting);
      sKeys.put("layout/li_facebook_0", R.layout.li_facebook);
      sKeys.put("layout/li_filter_0", R.layout.li_filter);
      sKeys.put("layout/li_gallery_0", R.layout.li_gallery);
      sKeys.put("layout/li_group_0", R.layout.li_group);
      sKeys.put("layout/li_main_spinner_0", R.layout.li_main_spinner);
      sKeys.put("layout/li_palette_color_0", R.layout.li_palette_color);
      sKeys.put("layout/li_pdf_0", R.layout.li_pdf);
      sKeys.put("layout/li_pdf_file_0", R.layout.li_pdf_file);
      sKeys.put("layout-land/li_pdf_page_0", R.layout.li_pdf_page);
      sKeys.put("layout/li_pdf_page_0", R.layout.li_pdf_page);
      sKeys.put("layout/li_peer_0", R.layout.li_peer);
      sKeys.put("layout/li_platform_0", R.layout.li_platform);
      sKeys.put("layout/li_rtmp_0", R.layout.li_rtmp);
      sKeys.put("layout-land/li_scene_0", R.layout.li_scene);
      sKeys.put("layout/li_scene_0", R.layout.li_scene);
      sKeys.put("layout/li_text_font_0", R.layout.li_text_font);
      sKeys.put("layout/modal_facebook_0", R.layout.modal_facebook);
      sKeys.put("layout/modal_main_pop_0", R.layout.modal_main_pop);
      sKeys.put("layout/modal_peer_list_0", R.layout.modal_peer_list);
      sKeys.put("layout/view_overlay_text_0", R.layout.view_overlay_text);
      sKeys.put("layout/view_peer_previewer_0", R.layout.view_peer_previewer);
      sKeys.put("layout-land/view_peer_previewer_0", R.layout.view_peer_previewer);
      sKeys.put("layout/view_pop_web_0", R.layout.view_pop_web);
      sKeys.put("layout/view_scene_editor_0", R.layout.view_scene_editor);
      sKeys.put("layout/view_snackbar_0", R.layout.view_snackbar);
      sKeys.put("layout/view_snackbar_undo_0", R.layout.view_snackbar_undo);
      sKeys.put("layout/view_spinner_0", R.layout.view_spinner);
    }
  }
}
