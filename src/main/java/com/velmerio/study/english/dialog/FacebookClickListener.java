/*
 * Starts a FacebookTask for the next-game dialog when clicked; an exception while starting the
 * task is caught and the click does nothing more.
 */
package com.velmerio.study.english.dialog;

import android.view.View;

final class FacebookClickListener implements View.OnClickListener{
	
	private DiamondGameNextDialog diamondGameNextDialog;


	FacebookClickListener(DiamondGameNextDialog diamondGameNextDialog){
		this.diamondGameNextDialog = diamondGameNextDialog;
	}

	@Override
	public final void onClick(View v) {

		try{
			new FacebookTask(diamondGameNextDialog).execute();
			
		}catch(Exception err){

			
		}
		
	}

}
