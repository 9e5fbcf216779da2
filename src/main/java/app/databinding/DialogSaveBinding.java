/*
 * Gives typed access to the twelve child views of the dialog_save layout, rooted in a CardView.
 * inflate builds the layout and defers to bind, which finds each view by id in a fixed order. bind
 * throws, naming the first missing id, and builds the instance only when all twelve are present.
 * The fields are final, so a binding never changes which views it points at after bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.radhikatech.biodata.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSaveBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgDownload1;

  @NonNull
  public final AppCompatImageView imgDownload3;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * Held as a plain View: bind neither casts it to a narrower type nor builds a nested binding
   * over it, so any narrower access needs a cast by the caller.
   */
  @NonNull
  public final View inSave;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Field names differ from ids here: relSaveImage comes from rel_saveimage, and relGmail, relPdf
   * and relWhatsapp come from rela_gmail, rela_pdf and rela_whatsapp. A layout edit must keep
   * these id spellings.
   */
  @NonNull
  public final RelativeLayout relSaveImage;

  @NonNull
  public final RelativeLayout relGmail;

  @NonNull
  public final RelativeLayout relPdf;

  @NonNull
  public final RelativeLayout relWhatsapp;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewTitle;

  private DialogSaveBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgDownload,
      @NonNull AppCompatImageView imgDownload1, @NonNull AppCompatImageView imgDownload3,
      @NonNull AppCompatImageView imgShare, @NonNull View inSave,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout relSaveImage,
      @NonNull RelativeLayout relGmail, @NonNull RelativeLayout relPdf,
      @NonNull RelativeLayout relWhatsapp, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgDownload1 = imgDownload1;
    this.imgDownload3 = imgDownload3;
    this.imgShare = imgShare;
    this.inSave = inSave;
    this.ivClose = ivClose;
    this.relSaveImage = relSaveImage;
    this.relGmail = relGmail;
    this.relPdf = relPdf;
    this.relWhatsapp = relWhatsapp;
    this.txtTitle = txtTitle;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup and read only after a break, so it names the view that
    // stopped the chain. With rela_pdf absent, for example, the first eight lookups succeed and id
    // becomes R.id.rela_pdf. relWhatsapp, txtTitle and viewTitle then go unsearched.
    missingId: {
      id = R.id.img_download;
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_download1;
      AppCompatImageView imgDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload1 == null) {
        break missingId;
      }

      id = R.id.img_download3;
      AppCompatImageView imgDownload3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload3 == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.inSave;
      View inSave = ViewBindings.findChildViewById(rootView, id);
      if (inSave == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rel_saveimage;
      RelativeLayout relSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (relSaveImage == null) {
        break missingId;
      }

      id = R.id.rela_gmail;
      RelativeLayout relGmail = ViewBindings.findChildViewById(rootView, id);
      if (relGmail == null) {
        break missingId;
      }

      id = R.id.rela_pdf;
      RelativeLayout relPdf = ViewBindings.findChildViewById(rootView, id);
      if (relPdf == null) {
        break missingId;
      }

      id = R.id.rela_whatsapp;
      RelativeLayout relWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (relWhatsapp == null) {
        break missingId;
      }

      // Unlike the other dialog bindings, this one reads txtTitle from the id txtTitle, not
      // txttitle.
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new DialogSaveBinding((CardView) rootView, imgDownload, imgDownload1, imgDownload3,
          imgShare, inSave, ivClose, relSaveImage, relGmail, relPdf, relWhatsapp, txtTitle,
          viewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
