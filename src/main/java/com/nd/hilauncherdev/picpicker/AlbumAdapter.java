/*
 * Backs the folder list: each row shows one AlbumInfo from the activity's albumList, with its name
 * and image count, while a task handed to ThreadUtils loads its cover. Rows are recycled through a
 * ViewHolder kept in the view tag. Each row gets a click listener that holds its position and
 * album.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.common.util.ThreadUtils;

final class AlbumAdapter extends BaseAdapter {
	final PicPickerActivity activity;
	
	AlbumAdapter(PicPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return activity.albumList.size();
	}

	@Override
	public final Object getItem(int position) {
		return activity.albumList.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell rows apart.
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
	    ViewHolder holder = null;
	    if (convertView == null) {
	        convertView = activity.inflater.inflate(R.layout.album_item, null);
	        holder = new ViewHolder(activity);
	        holder.image = ((ImageView) convertView.findViewById(R.id.image));
	        holder.title = ((TextView) convertView.findViewById(R.id.title));
	        holder.subtitle = ((TextView) convertView.findViewById(R.id.subtitle));
	        convertView.setTag(holder);
	    }
	    else {
	        holder = (ViewHolder) convertView.getTag();
	    }
	    final AlbumInfo albumInfo = (AlbumInfo) activity.albumList.get(position);
    	// The image is cleared first so a recycled row does not keep the previous album's cover
    	// while the new one loads.
    	holder.image.setImageBitmap(null);
	    ThreadUtils.execute(new AlbumCoverLoadTask(this, albumInfo, holder));
	    // Joining with "" turns the int count into text. A null name the same way becomes the text
	    // "null".
	    holder.subtitle.setText(albumInfo.count + "");
	    holder.title.setText(albumInfo.name + "");
	    convertView.setOnClickListener(new AlbumClickListener(this, position, albumInfo));
	    return convertView;
	}
}
