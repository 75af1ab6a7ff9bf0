/*
 * Provides a selection form with five drop-downs, one text input, two images, two texts and a
 * nested SwachhagrahiVillageBinding2 held as villageLayout, under an app bar and toolbar. It holds
 * no model. The chosen values therefore live only in the drop-down views and must be read from
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SelectionFormBinding extends ViewDataBinding {
	
	@NonNull
    public final TextView labelText;
	@NonNull
    public final MaterialAutoCompleteTextView dropdownOne;
	@NonNull
    public final ImageView imageView;
	@NonNull
    public final MaterialAutoCompleteTextView dropdownTwo;
	@NonNull
    public final MaterialAutoCompleteTextView dropdownThree;
	@NonNull
    public final MaterialAutoCompleteTextView dropdownFour;
	@NonNull
    public final TextInputEditText inputText;
	@NonNull
    public final MaterialAutoCompleteTextView dropdownFive;
	@NonNull
    public final ImageView imageTwo;
	@NonNull
    public final AppBarLayout appBar;
	@NonNull
    public final TextView statusText;
	@NonNull
    public final Toolbar toolbar;
	/**
	 * The same binding type is named villageLayout here but includeBinding in other classes of
	 * this package. Code shared across screens cannot rely on a single field name.
	 */
	@NonNull
    public final SwachhagrahiVillageBinding2 villageLayout;

	/**
	 * The drop-downs are interleaved with other views in the parameter list: dropdownOne, then
	 * imageView, then dropdownTwo to dropdownFour. Positional callers must follow this order, and
	 * neighbouring drop-downs swapped by mistake would still compile.
	 */
	protected SelectionFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, MaterialAutoCompleteTextView dropdownOne, ImageView imageView, MaterialAutoCompleteTextView dropdownTwo, MaterialAutoCompleteTextView dropdownThree, MaterialAutoCompleteTextView dropdownFour, TextInputEditText inputText, MaterialAutoCompleteTextView dropdownFive, ImageView imageTwo, AppBarLayout appBar, TextView statusText, Toolbar toolbar, SwachhagrahiVillageBinding2 villageLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.labelText = labelText;
		this.dropdownOne = dropdownOne;
		this.imageView = imageView;
		this.dropdownTwo = dropdownTwo;
		this.dropdownThree = dropdownThree;
		this.dropdownFour = dropdownFour;
		this.inputText = inputText;
		this.dropdownFive = dropdownFive;
		this.imageTwo = imageTwo;
		this.appBar = appBar;
		this.statusText = statusText;
		this.toolbar = toolbar;
		this.villageLayout = villageLayout;
	}
}
