/*
 * Shows vocab categories as expandable groups, each group's children being that category's vocabs,
 * all read from one shared list of CategoryVocabs. Rows are inflated once, and their views are
 * cached in holder objects stored as the row's tag, so a recycled row is only rebound. Each bind
 * attaches fresh click listeners that carry the current positions: the add icon opens the create
 * dialog, the edit button opens the detail dialog and the delete button removes the vocab. The
 * listeners reach the context and the list through the package-visible fields.
 */
package com.velmerio.study.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmerio.study.english.R;
import com.velmerio.study.english.model.group.CategoryVocabs;

import java.util.List;

public final class VocabExpandableAdapter extends BaseExpandableListAdapter {

	Context context;
	/**
	 * Group positions are indexes into this list, and the listeners index into it at click time,
	 * so its order must still match what is shown.
	 */
	List<CategoryVocabs> categories;

	public VocabExpandableAdapter(Context context,
			List<CategoryVocabs> categories) {
		this.context = context;
		this.categories = categories;
	}

	@Override
	public final Object getChild(int groupPosition, int childPosititon) {
		// A child position is the index in the group's vocab list.
		return categories.get(groupPosition).getVocabs().get(childPosititon);
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		// Ids are the positions themselves, as in getGroupId.
		return childPosition;
	}
	
	@Override
	public final View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		ChildHolder holder = null;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is cached in the tag; otherwise the cached holder is reused.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.my_lesson_voc_item, null);
            holder = new ChildHolder();
            holder.title = (TextView) convertView.findViewById(R.id.TextViewCategory);
            holder.exampleText = (TextView) convertView.findViewById(R.id.TextViewTotalVoc);
            holder.editButton = (Button) convertView.findViewById(R.id.ButtonEditVoc);
            holder.deleteButton = (Button) convertView.findViewById(R.id.ButtonDelete);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
 
        // Text is set on every bind because a recycled row keeps the previous row's text. Each
        // label is a localized prefix, a space and the vocab's word or example.
        holder.title.setText(context.getString(R.string.diamondOrigin) + " " + categories.get(groupPosition).getVocabs().get(childPosition).getWord());
        holder.exampleText.setText(context.getString(R.string.diamondMeaning) + " " + categories.get(groupPosition).getVocabs().get(childPosition).getExample());
        
        // New listeners replace those from the row's previous use, so each click acts on the
        // positions bound here.
        holder.editButton.setOnClickListener(new WordDetailClickListener(this,groupPosition,childPosition));
        holder.deleteButton.setOnClickListener(new WordDeleteClickListener(this,groupPosition,childPosition));

        return convertView;
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		return categories.get(groupPosition).getVocabs().size();
	}

	@Override
	public final Object getGroup(int groupPosition) {
		return categories.get(groupPosition);
	}

	@Override
	public final int getGroupCount() {
		return categories.size();
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}


	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		
		GroupHolder holder = null;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.my_lesson_voc_grouprow, null);
            holder = new GroupHolder();
            holder.title = (TextView) convertView.findViewById(R.id.textSecName);
            holder.countText = (TextView) convertView.findViewById(R.id.TextViewTotalCategory);
            holder.addIcon = (ImageView) convertView.findViewById(R.id.ImageViewAddNew);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
 
        // The title and count are set on every bind since group rows are recycled too.
        holder.title.setText(categories.get(groupPosition).getCategory().getLabel());
        // Shows the size of the vocab list after a localized label, for example the label followed
        // by 12 for a group of 12 vocabs.
        holder.countText.setText(context.getString(R.string.diamondTotalVoc) + " " + categories.get(groupPosition).getVocabs().size());
        holder.addIcon.setOnClickListener(new GroupAddClickListener(this,groupPosition));

        return convertView;
	}

	@Override
	public final boolean hasStableIds() {
		return true;
	}

	@Override
	public final boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}
}
