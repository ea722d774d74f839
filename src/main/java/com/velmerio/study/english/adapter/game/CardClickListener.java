/*
 * Handles taps on the matching game's cards, tracking a two-card selection in static fields of
 * MatchingGameAdapter. The first tap selects a card, a second tap on the same card deselects it,
 * and a tap on another card becomes the pending card, which is then checked against the selection.
 * A pair matches when one card's example equals the other card's word, ignoring case. Matched
 * cards are removed and scored, and a mismatch costs points. When no cards remain, the settings
 * are saved and the next-round dialog is shown.
 */
package com.velmerio.study.english.adapter.game;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.velmerio.study.english.config.AppConstants;
import com.velmerio.study.english.dialog.DiamondGameNextDialog;
import com.velmerio.study.english.dialog.DialogDiamondGamePlayingLoadXML;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.group.IndexedVocab;
import com.velmerio.study.english.store.DatabaseHelper;

final class CardClickListener implements View.OnClickListener {
	private int position;
	private MatchingGameAdapter adapter;
	
	CardClickListener(MatchingGameAdapter adapter,int position) {
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		// inputEnabled blocks a second tap from being handled while this one is processed; it is
		// set back to true at the end.
		if (MatchingGameAdapter.inputEnabled) {
			MatchingGameAdapter.inputEnabled = false;
			String voc = "";
	    	if (MatchingGameAdapter.selectedCard == null) {
    			// Taps on positions past the end of the word list select nothing.
    			if (adapter.words.size() > position) {
		    		MatchingGameAdapter.selectedCard = new IndexedVocab(position, adapter.words.get(position));
		    		MatchingGameAdapter.selectedView = v;
		            voc = MatchingGameAdapter.selectedCard.getVocab().getWord();
		            if (DialogDiamondGamePlayingLoadXML.soundEnabled) {
		            	adapter.audioManager = (AudioManager)adapter.context.getSystemService(Context.AUDIO_SERVICE);
		    			// Sets the music stream to AppConstants.maxVolume before speaking.
		    			adapter.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, AppConstants.maxVolume, 0);
		            	// A card flagged isSelected speaks its example instead of its word.
		            	MainMenu.speak((MatchingGameAdapter.selectedCard.getVocab().isSelected()) ? MatchingGameAdapter.selectedCard.getVocab().getExample() : voc);
		            }
				    // Show the chosen word
				    MatchingGameAdapter.showWordPrompt(adapter.context,MatchingGameAdapter.selectedCard.getVocab());
    			}
	    	} else if (MatchingGameAdapter.selectedCard != null && MatchingGameAdapter.selectedCard.getIndex() == position) { // clicked twice
	    		// Tapping the selected card again clears the selection.
	    		MatchingGameAdapter.selectedCard = null; // Clear selected
	    		MatchingGameAdapter.selectedView = null; // Clear selected view
	    		 // Decrease score
	    		if (MatchingGameAdapter.score > 0) {
	    			// Deselecting costs one point, and the score never drops below zero.
	    			MatchingGameAdapter.score --;
	    		}
	    		MatchingGameAdapter.clearPrompt();
	    	} else {
	    		if (adapter.words.size() > position) {
	    			// Any other card becomes the pending card, and the checks below compare it
	    			// with the selection.
	    			MatchingGameAdapter.pendingCard = new IndexedVocab(position, adapter.words.get(position));
	    		}
	    	}
			// The check matches in either direction: the selected card's example against the
			// pending card's word, or the selected card's word against the pending card's example.
			if (MatchingGameAdapter.selectedCard != null && MatchingGameAdapter.pendingCard != null && 
				(MatchingGameAdapter.selectedCard.getVocab().getExample().equalsIgnoreCase(MatchingGameAdapter.pendingCard.getVocab().getWord())
					|| MatchingGameAdapter.selectedCard.getVocab().getWord().equalsIgnoreCase(MatchingGameAdapter.pendingCard.getVocab().getExample()))) {
			
            	adapter.playSound("match.mp3",false);						    
			    adapter.showLargeConfetti(v);
			    adapter.showLargeConfetti(MatchingGameAdapter.selectedView);
			    adapter.showSmallConfetti(v);
			    // Remove the higher index first so the lower one stays valid
			    if (MatchingGameAdapter.selectedCard.getIndex() < MatchingGameAdapter.pendingCard.getIndex()) {
			    	adapter.remove(adapter.words.get(MatchingGameAdapter.pendingCard.getIndex()));
			    	adapter.remove(adapter.words.get(MatchingGameAdapter.selectedCard.getIndex()));
			    } else {
			    	adapter.remove(adapter.words.get(MatchingGameAdapter.selectedCard.getIndex()));
			    	adapter.remove(adapter.words.get(MatchingGameAdapter.pendingCard.getIndex()));
			    }
			    // The score grows by the lengths of the selected card's word and example; a
			    // 3-letter word with a 5-letter example adds 8.
			    MatchingGameAdapter.score += MatchingGameAdapter.selectedCard.getVocab().getWord().length() + MatchingGameAdapter.selectedCard.getVocab().getExample().length();
			    
			    // Two fewer cards are shown after a match, so getCount shrinks along with the
			    // list.
			    adapter.visibleCount = adapter.visibleCount -2;
			    
	    		MatchingGameAdapter.selectedCard = null;			
	    		MatchingGameAdapter.pendingCard = null;
	    		
	    		// Calling getCount here also runs the adapter's ad scheduling checks. A count of
	    		// zero means the board is cleared.
	    		if (adapter.getCount() == 0) {
	    			// Insert play status
	    			try {
	    				DatabaseHelper store = DatabaseHelper.getInstance(adapter.context);
	    				store.savePersona(MainMenu.settings);
                        DialogDiamondGamePlayingLoadXML.scoreText.setText(MatchingGameAdapter.score + "/" + MainMenu.maxScore);

                        DiamondGameNextDialog diamondDialog = new DiamondGameNextDialog(adapter.context);
                        Dialog dialog = diamondDialog.createDialog();
                        dialog.show();
                        
	                    // finish playing game
	    				adapter.playSound("victory.mp3",false);
						
	    			} catch (Exception exx) {
	    			}
	    		}

	    		MatchingGameAdapter.clearPrompt();
	    		
			} else if (MatchingGameAdapter.selectedCard != null && MatchingGameAdapter.pendingCard != null &&
					!MatchingGameAdapter.selectedCard.getVocab().getExample().equalsIgnoreCase(MatchingGameAdapter.pendingCard.getVocab().getWord())) {
				// This branch is reached when both cards are set but did not match. The selection
				// stays, and only the pending card is dropped.
				MatchingGameAdapter.pendingCard = null;
        		adapter.playSound("wrong.mp3",false);
        		// Decrease score
        		if (MatchingGameAdapter.score >= 2 ) {
        			// A mismatch costs two points, but only when the score is at least 2; a score
        			// of 1 stays 1.
        			MatchingGameAdapter.score = MatchingGameAdapter.score - 2;
        		}
	    	} else {
	    		// Without both a selection and a pending card nothing is compared, and any pending
	    		// card is cleared.
	    		MatchingGameAdapter.pendingCard = null;
	    	}
	    	adapter.notifyDataSetChanged();
			MatchingGameAdapter.inputEnabled = true;
		}
	}
}
