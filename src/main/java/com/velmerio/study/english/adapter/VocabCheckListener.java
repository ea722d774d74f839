package com.velmerio.study.english.adapter;

import android.view.View;

import com.velmerio.study.english.mobile.activity.MainMenu;

/**
 * Click handler for a My lesson group checkbox. It brings the group and each of its categories in
 * the shared settings and category lists into line with the box's state.
 */
final class VocabCheckListener implements View.OnClickListener {
	
	private int groupPosition;
	private MyLessonAdapter adapter;
	private MyLessonGroupHolder holder;

	VocabCheckListener(MyLessonAdapter adapter,int groupPosition,MyLessonGroupHolder holder) {
		this.adapter = adapter;
		this.groupPosition = groupPosition;
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View v) {
		
		// The group title is always removed before any re-add, so after a click it is present exactly
		// when the box is checked.
		MainMenu.settings.getSelectedGroups().remove(adapter.groups.get(groupPosition).getTitle());
		MainMenu.settings.getSelectedGroups().remove( adapter.groups.get(groupPosition).getTitle());
		
		if (holder.checkBox.isChecked()) {
			MainMenu.settings.getSelectedGroups().add(adapter.groups.get(groupPosition).getTitle());
		}
		
		//fill words based on selected
		for(int i=0;i<adapter.groups.get(groupPosition).getCategories().size();i++) {
			// Each category is first removed by name from all three lists, so a checked box puts it
			// back once and an unchecked box leaves it out.
			MyLessonAdapter.removeByName(MainMenu.otherItems,adapter.groups.get(groupPosition).getCategories().get(i).getName());
			MyLessonAdapter.removeByName(MainMenu.myLessonCategories,adapter.groups.get(groupPosition).getCategories().get(i).getName());
			MainMenu.settings.getMyLessonSelectedCategories().remove(adapter.groups.get(groupPosition).getCategories().get(i).getName());
			if (holder.checkBox.isChecked()) {
				if (!MyLessonAdapter.containsName(MainMenu.otherItems,adapter.groups.get(groupPosition).getCategories().get(i).getName()))
					MainMenu.otherItems.add(adapter.groups.get(groupPosition).getCategories().get(i));
				if (!MyLessonAdapter.containsName(MainMenu.myLessonCategories,adapter.groups.get(groupPosition).getCategories().get(i).getName())) {
					MainMenu.myLessonCategories.add(adapter.groups.get(groupPosition).getCategories().get(i));
					// A name enters myLessonSelectedCategories only when its category was newly added
					// to myLessonCategories, keeping the two in step.
					MainMenu.settings.getMyLessonSelectedCategories().add(adapter.groups.get(groupPosition).getCategories().get(i).getName());
				}
			}
		}
		adapter.notifyDataSetChanged();

	}
}
