/*
 * Binds an ActiveMember to an item layout that exposes an ImageButton and an ImageView. The
 * constructor does not set the member; it arrives through the abstract setMember, which a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.ActiveMember;

public abstract class MemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected ActiveMember member;

  protected MemberBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ImageButton button,
      @NonNull final ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
  }

  public abstract void setMember(@Nullable ActiveMember member);
}
