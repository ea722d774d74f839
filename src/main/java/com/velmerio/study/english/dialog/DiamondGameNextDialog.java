/*
 * Shows the end-of-game dialog with the score and four buttons, and provides the two actions its
 * listeners call back into. startGame launches the game activity with a "type" extra, and
 * finishGame closes the running game activity and clears MainMenu.canClick. The score in the title
 * comes from static fields when createDialog runs, so it reflects their values at that moment.
 * Unlike the settings and creation dialogs, this one leaves setCancelable at the Dialog default.
 */
package com.velmerio.study.english.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.velmerio.study.english.R;
import com.velmerio.study.english.adapter.game.MatchingGameAdapter;
import com.velmerio.study.english.mobile.activity.MainMenu;

/**
 * After Finish Game, this Dialog come up to display info
 * 
 */
public final class DiamondGameNextDialog {

	// List of used buttons
	private Button replayButton;
	private Button otherGameButton;
	private Button facebookButton;
	private Button cancelButton;
	private TextView titleTextView;
	Context context;
	Dialog dialog;

	public DiamondGameNextDialog(Context context) {
		this.context = context;
	}

	public final Dialog createDialog() {
		
		// Init Dialog Instance
		Dialog dialog = new Dialog(this.context, android.R.style.Theme_Translucent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Set Dialog Content
		dialog.setContentView(R.layout.dialog_game_next_chooser);

		// Get buttons and title, show the score
		this.replayButton = (Button) dialog.findViewById(R.id.ButtonRePlay);
		this.facebookButton = (Button) dialog.findViewById(R.id.ButtonFacebook);
		this.cancelButton = (Button) dialog.findViewById(R.id.ButtonCancel);
		this.otherGameButton = (Button) dialog.findViewById(R.id.ButtonOtherGame);
		this.titleTextView = (TextView) dialog.findViewById(R.id.textViewTitle);
		// The title reads like "Your score : 7/10": MatchingGameAdapter.score over
		// MainMenu.maxScore.
		this.titleTextView.setText(context.getString(R.string.diamondYourScore)
								+ " : " + MatchingGameAdapter.score + "/" + MainMenu.maxScore);

		// Locate Position of Dialog
		dialog.getWindow().getAttributes().y = 225;
		// Together with the 225-pixel y offset above, this places the dialog a fixed distance
		// below the top edge.
		dialog.getWindow().setGravity(Gravity.TOP);

		// Button Listener
		replayButton.setOnClickListener(new DiamondGameReplayListener(this, dialog));
		cancelButton.setOnClickListener(new DismissListener(this, dialog));
		// The other-game and share buttons only receive this owner and not the Dialog.
		otherGameButton.setOnClickListener(new OtherGamesClickListener(this));
		facebookButton.setOnClickListener(new FacebookClickListener(this));
		return dialog;
	}

	/**
	 * The type is passed as the "type" extra. The replay listener passes "db" or "xml".
	 */
	final void startGame(String type) {
		Intent intent = new Intent(this.context, DialogDiamondGamePlayingLoadXML.class);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	/**
	 * The context must be the game activity itself, or this cast throws ClassCastException. The
	 * replay listener catches that exception and ignores it.
	 */
	final void finishGame() {
		((DialogDiamondGamePlayingLoadXML) this.context).finish();
		// Sets MainMenu.canClick to true after the game activity is asked to finish.
		MainMenu.canClick = true;
	}
}
