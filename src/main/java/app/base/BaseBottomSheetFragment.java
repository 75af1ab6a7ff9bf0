/*
 * Base for the bottom sheets here: onCreate fetches the application database, the active user and
 * a progress helper for subclasses, and onViewCreated opens the sheet fully once its first layout
 * is done. Since onCreate runs before onCreateView and onViewCreated, these fields are set by the
 * time subclass views are built.
 */
package app.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.util.ProgressDialogHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;

/**
 * Subclasses rely on database, user and progress, which are assigned in onCreate. user holds
 * whatever activeUserDao().getActiveUser() returned and may need a null check.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    protected CommonApplicationDB database;
    protected User user;
    protected ProgressDialogHelper progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.database = CommonApplicationDB.getInstance(requireContext());
        this.user = database.activeUserDao().getActiveUser();
        progress = ProgressDialogHelper.create();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the expansion run on the first layout pass
                // only, not on every later relayout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // open the bottom sheet
                // Get the bottom sheet behavior
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(
                        (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(
                                R.id.design_bottom_sheet)
                );

                // set expanded state
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                // A peek height of 0 means a collapsed sheet shows nothing, so the sheet is either
                // fully open or out of sight.
                bottomSheetBehavior.setPeekHeight(0);
            }
        });
    }
}
