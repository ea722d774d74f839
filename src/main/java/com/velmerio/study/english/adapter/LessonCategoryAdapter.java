/*
 * Fills an expandable list with category groups and their categories, tying each row's checkbox
 * and play button to selection state held in MainMenu. Each draw reuses a recycled row through its
 * holder, sets the boxes from the saved group titles and category names, and attaches fresh
 * listeners that carry the row's positions. Those listeners edit MainMenu.otherItems, topics and
 * settings, then call notifyDataSetChanged, which redraws the rows from that state.
 */
package com.velmerio.study.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velmerio.study.english.R;
import com.velmerio.study.english.util.LessonLoader;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.group.CategoryGroup;

import java.util.List;

public final class LessonCategoryAdapter extends BaseExpandableListAdapter {
	/**
	 * Inflates rows, reads strings and loads lessons; the play listener also closes and starts
	 * activities through it.
	 */
	Context context;

	/**
	 * Listeners index this list with positions taken at draw time, so they assume its order has
	 * not changed since the last draw.
	 */
	List<CategoryGroup> groups;
	
	public LessonCategoryAdapter(Context context,List<CategoryGroup> groups){
		this.context=context;
		this.groups=groups;
	}

    /**
     * Removes every entry whose name matches ignoring case. The index steps back after each
     * removal so the element shifted into that slot is tested too. Example: names [a, A, b] with
     * "a" end as [b].
     */
    static void removeByName(List<Category> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (name.equalsIgnoreCase(list.get(i).getName())) {
                list.remove(list.get(i));
                i--;
            }
        }
    }

    /**
     * Stops at the first case-insensitive name match; an empty list gives false.
     */
    static boolean containsName(List<Category> list, String name) {
        boolean exist = false;
        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getName()).equalsIgnoreCase(name)) {
                exist = true;
                break;
            }
        }
        return exist;
    }
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getCategories().get(childPosition);
	}
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}
	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
        CategoryChildHolder holder = null;
		// Only when there is no recycled row is the layout inflated and a holder stored in its
		// tag; otherwise the tag's holder is reused.
		if (convertView == null) {
			LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = li.inflate(R.layout.category_item, null);
			holder = new CategoryChildHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.TextViewCategory);
            holder.totalView = (TextView) convertView.findViewById(R.id.TextViewTotalVoc);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.CheckBoxCategory);
            holder.playButton = (Button) convertView.findViewById(R.id.ButtonPlaySingle);
			convertView.setTag(holder);
		} else {
			holder = (CategoryChildHolder) convertView.getTag();
		}
		holder.titleView.setText(groups.get(groupPosition).getCategories().get(childPosition).getLabel());
        // Every draw loads the category's lessons through LessonLoader just to count them.
        int totalVoc = new LessonLoader(context).loadEncryptedLessons(groups.get(groupPosition).getCategories().get(childPosition).getName(), false).size();
        holder.totalView.setText(context.getString(R.string.diamondTotalVoc)+" "+totalVoc);
        boolean existed = false;
        // The saved names decide the box, so a redraw after a listener change shows the new state.
        if (MainMenu.settings.getSelectedCategories().contains(groups.get(groupPosition).getCategories().get(childPosition).getName())) {
            existed = true;
        }
        if (existed) {
            holder.checkBox.setChecked(true);
            // A checked row also adds its category to otherItems when no entry with the same name
            // is there, so drawing rows changes shared state.
            if (containsName(MainMenu.otherItems, groups.get(groupPosition).getCategories().get(childPosition).getName())) {
            } else {
                MainMenu.otherItems.add(groups.get(groupPosition).getCategories().get(childPosition));
            }
        } else {
            holder.checkBox.setChecked(false);
        }
        // Listeners are rebuilt on each draw because a recycled row may now show a different
        // position.
        holder.checkBox.setOnClickListener(new CategoryCheckClickListener(this, groupPosition, childPosition, holder));
        holder.playButton.setOnClickListener(new CategoryPlayClickListener(this, groupPosition, childPosition));
		return convertView;
	}
	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getCategories().size();
	}
	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}
	@Override
	public int getGroupCount() {
		return groups.size();
	}
	@Override
	public long getGroupId(int groupPosition) {      
		return groupPosition;
	}
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
        CategoryGroupHolder holder = null;
		if (convertView == null) {
			LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = li.inflate(R.layout.grouprow, null);
			holder = new CategoryGroupHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.textSecName);
            holder.totalView = (TextView) convertView.findViewById(R.id.TextViewTotalCategory);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.CheckBoxSelectAll);
            holder.totalView.setText(groups.get(groupPosition).getCategories().size()+"");
			convertView.setTag(holder);
		} else {
			holder = (CategoryGroupHolder) convertView.getTag();
		}
		holder.titleView.setText(groups.get(groupPosition).getTitle());
		// Shows the category count, then the localized lesson label.
		holder.totalView.setText(groups.get(groupPosition).getCategories().size()+" "+context.getString(R.string.diamondGameListChooserLesson));
		boolean existGroup=false;
		// Group boxes follow the saved selected titles, which GroupCheckClickListener updates.
		if(MainMenu.settings.getSelectedGroups().contains(groups.get(groupPosition).getTitle())){
			existGroup=true;
		}
		if(existGroup){
			holder.checkBox.setChecked(true);
		}else{
			holder.checkBox.setChecked(false);
		}
		holder.checkBox.setOnClickListener(new GroupCheckClickListener(this, groupPosition, holder));
		return convertView;
	}
	@Override
	public boolean hasStableIds() {
		return true;
	}
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
   

}
