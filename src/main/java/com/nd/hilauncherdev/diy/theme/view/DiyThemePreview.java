/*
 * Form where the user names, describes and signs a DIY theme and chooses whether to share it.
 * initViews must run before any getter, which would otherwise hit null fields; it prefills the
 * author from the "theme_diy" preferences, and saveAuthor writes the chosen author back so the
 * next form starts with it.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.android.pandahome2.R;

public class DiyThemePreview extends LinearLayout {

	private CheckBox checkBox;
	private EditText nameEdit;
	private EditText descriptionEdit;
	private EditText authorEdit;
	private TextView hintView;

	public DiyThemePreview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DiyThemePreview(Context context) {
		super(context);
	}

	public DiyThemePreview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public final void initViews(){
		this.nameEdit = (EditText) findViewById(R.id.diy_name);
		this.descriptionEdit = (EditText) findViewById(R.id.diy_desc);
		this.authorEdit = (EditText) findViewById(R.id.diy_author);
		// With no stored author the default author string resource is shown.
		String defaultAuth = getContext().getSharedPreferences("theme_diy", Context.MODE_PRIVATE)
				.getString("default_author", getResources().getString(R.string.diy_theme_author_default));
		authorEdit.setText(defaultAuth);
		this.hintView = (TextView) findViewById(R.id.login);
		this.hintView.setVisibility(View.INVISIBLE);
		this.checkBox = (CheckBox) findViewById(R.id.cb_recommend);
	}
	
	public final boolean isShared(){
		return this.checkBox.isChecked();
	}
	
	public final String getNameText(){
		return this.nameEdit.getText().toString();
	}
	
	public final String getDescriptionText(){
		return this.descriptionEdit.getText().toString();
	}
	
	public final String saveAuthor(){
		String authName = this.authorEdit.getText().toString();
		// An empty field falls back to the default author before saving, so an empty name is never
		// stored.
		if (TextUtils.isEmpty(authName)) {
			authName = getResources().getString(R.string.diy_theme_author_default);
		}
		// commit writes synchronously, and the returned name is exactly what was stored.
		getContext().getSharedPreferences("theme_diy", Context.MODE_PRIVATE).edit().putString("default_author", authName).commit();
        return authName;
	}
}
