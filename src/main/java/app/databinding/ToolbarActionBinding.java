/*
 * Abstract data-binding base holding final references to a MaterialButton, a title TextView, three
 * ImageViews and a MaterialToolbar, with no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ToolbarActionBinding extends ViewDataBinding {

        public final com.google.android.material.button.MaterialButton btnAction;
        public final android.widget.TextView tvTitle;
        /**
         * ivIconOne, ivIconTwo and ivIconThree share the ImageView type, so only argument order
         * tells them apart.
         */
        public final android.widget.ImageView ivIconOne;
        public final android.widget.ImageView ivIconTwo;
        public final android.widget.ImageView ivIconThree;
        /**
         * Typed as MaterialToolbar, unlike the appcompat Toolbar the other bindings here hold.
         */
        public final com.google.android.material.appbar.MaterialToolbar toolbar;

   protected ToolbarActionBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton btnAction
        , android.widget.TextView tvTitle
        , android.widget.ImageView ivIconOne
        , android.widget.ImageView ivIconTwo
        , android.widget.ImageView ivIconThree
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // Superclass first, then six same-named assignments.
        super(bindingComponent, root, localFieldCount);
         this.btnAction = btnAction;
         this.tvTitle = tvTitle;
         this.ivIconOne = ivIconOne;
         this.ivIconTwo = ivIconTwo;
         this.ivIconThree = ivIconThree;
         this.toolbar = toolbar;
    }
}
