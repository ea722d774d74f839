/*
 * Shows the user's own category groups in an expandable list, with each row tied to shared
 * selection state in MainMenu. Each draw reads saved names to set the checkboxes and attaches
 * fresh listeners holding the row's positions. Child rows get a manage button, a checkbox and a
 * play button; group rows get a checkbox and an add icon. The listeners change MainMenu lists and
 * settings and call notifyDataSetChanged, which redraws from that state. Selection is tracked by
 * category name, while vocabulary is looked up by category id.
 */
package com.velmerio.study.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmerio.study.english.R;
import com.velmerio.study.english.store.DatabaseHelper;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.group.CategoryGroup;

import java.util.List;

/**
 * Expandable list of user lessons. It works like LessonCategoryAdapter but uses
 * MainMenu.myLessonCategories and the MyLesson selected categories, with counts from the database.
 */
public final class MyLessonAdapter extends BaseExpandableListAdapter {
    /**
     * Used for inflation, strings and the database, and read by the listeners to open dialogs,
     * close the chooser and start the game.
     */
    Context context;

    /**
     * Listeners hold indices into this list taken when a row was drawn, so they assume its order
     * is unchanged since then.
     */
    List<CategoryGroup> groups;

    public MyLessonAdapter(Context context, List<CategoryGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Removes every entry whose name matches ignoring case. The index steps back after each
     * removal so the element that slid into that slot is tested too. Example: [x, X, y] with "x"
     * leaves [y].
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
     * Scans until the first case-insensitive name match; an empty list yields false.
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
        // The child's position within its group serves as its id.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MyLessonChildHolder holder = null;
        // Inflates the row and caches its views in a holder tag only when no recycled row is
        // given; otherwise that holder is reused.
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.my_lesson_category_item, null);
            holder = new MyLessonChildHolder();
            holder.title=(TextView) convertView.findViewById(R.id.TextViewCategory);
            holder.subtitle=(TextView) convertView.findViewById(R.id.TextViewTotalVoc);
            holder.leftButton = (Button) convertView.findViewById(R.id.ButtonVocManagement);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.CheckBoxCategory);
            holder.rightButton = (Button) convertView.findViewById(R.id.ButtonPlaySingle);
            convertView.setTag(holder);
        } else {
            holder = (MyLessonChildHolder) convertView.getTag();
        }
        holder.title.setText(groups.get(groupPosition).getCategories().get(childPosition).getLabel());
        // Each draw asks the database for the category's vocabulary by id and keeps only the size.
        int totalVoc = DatabaseHelper.getInstance(context).getVocabularies(groups.get(groupPosition).getCategories().get(childPosition).getId(), false).size();
        holder.subtitle.setText(context.getString(R.string.diamondTotalVoc) + " " + totalVoc);
        boolean existed = false;
        // The box follows the My lesson selected names, not the general selected categories that
        // LessonCategoryAdapter uses.
        if (MainMenu.settings.getMyLessonSelectedCategories().contains(groups.get(groupPosition).getCategories().get(childPosition).getName())) {
            existed = true;
        }
        if (existed) {
            holder.checkBox.setChecked(true);
            // A checked row also puts its category into otherItems if no entry with the same name
            // is there, so drawing changes shared state.
            if (containsName(MainMenu.otherItems, groups.get(groupPosition).getCategories().get(childPosition).getName())) {
            } else {
                MainMenu.otherItems.add(groups.get(groupPosition).getCategories().get(childPosition));
            }
        } else {
            holder.checkBox.setChecked(false);
        }
        // Listeners are rebuilt on each draw because a recycled row can now stand for another
        // position.
        holder.leftButton.setOnClickListener(new MyLessonManageClickListener(this, groupPosition, childPosition));
        holder.checkBox.setOnClickListener(new MyLessonCheckClickListener(this, groupPosition, childPosition, holder));
        holder.rightButton.setOnClickListener(new MyLessonPlayClickListener(this, groupPosition, childPosition));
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MyLessonGroupHolder holder = null;
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.my_lesson_grouprow, null);
            holder = new MyLessonGroupHolder();
            holder.title=(TextView) convertView.findViewById(R.id.textSecName);
            holder.subtitle=(TextView) convertView.findViewById(R.id.TextViewTotalCategory);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.CheckBoxSelectAll);
            holder.subtitle.setText(groups.get(groupPosition).getCategories().size() + "");
            holder.icon = (ImageView) convertView.findViewById(R.id.ImageViewAddNew);
            convertView.setTag(holder);
        } else {
            holder = (MyLessonGroupHolder) convertView.getTag();
        }
        holder.title.setText(groups.get(groupPosition).getTitle());
        // The count reads as the category total followed by the localized lesson label.
        holder.subtitle.setText(groups.get(groupPosition).getCategories().size() + " " + context.getString(R.string.diamondGameListChooserLesson));
        boolean existGroup = false;
        // The group box follows the general saved selected groups, matched by title.
        if (MainMenu.settings.getSelectedGroups().contains(groups.get(groupPosition).getTitle())) {
            existGroup = true;
        }
        if (existGroup) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // The add icon's listener needs only the adapter, for its context; the checkbox listener
        // also gets the group position and holder.
        holder.icon.setOnClickListener(new MyLessonAddClickListener(this));
        holder.checkBox.setOnClickListener(new VocabCheckListener(this, groupPosition, holder));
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
