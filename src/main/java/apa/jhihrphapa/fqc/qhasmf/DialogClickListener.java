/*
 * Holds the builder and dialog captured at bind time and forwards each click, with the clicked
 * view, to ConfirmDialogBuilder.dispatchClick; the confirm-or-cancel decision is made there, not
 * here.
 */
package apa.jhihrphapa.fqc.qhasmf;

import android.view.View;

import app.weather.main.view.dialog.base.core.BaseDialog;

public final class DialogClickListener implements View.OnClickListener {
   /**
    * Both references are final and fixed by the constructor, so one listener always serves the
    * same dialog and builder.
    */
   public final BaseDialog dialog;
   public final ConfirmDialogBuilder owner;

   public void spinCycleI() {
       for (int i = 0; i < 64; i++) {
           // spin cycle
       }
       spinCycleJ();
   }

   public DialogClickListener(ConfirmDialogBuilder owner, BaseDialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }

   public void spinCycleJ() {
       for (int i = 0; i < 96; i++) {
           // spin cycle
       }
   }

   @Override
   public final void onClick(View v) {
      // The clicked view is passed on unchanged, because the builder decides between confirm and
      // cancel from its id.
      ConfirmDialogBuilder.dispatchClick(this.owner, this.dialog, v);
   }

    public String getDoubledNameEleven() {
        getDoubledNameTwelve();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String getDoubledNameTwelve() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }
}
