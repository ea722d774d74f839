/*
 * Backs the matching game's grid of word cards, showing at most a board of (columnCount × 2) ×
 * lineCount cards from a shared word list. The selection, the score and the input guard are
 * static, so CardClickListener and the game dialog share them, and constructing an adapter resets
 * the score to 0. Each bind sets the card's text, background and animations, attaches a
 * CardClickListener and refreshes the score text. Besides counting cards, getCount schedules one
 * interstitial ad per MainMenu.ready flag near the end of a round. The class also plays asset
 * sounds, shows confetti and writes the word prompt.
 */
package com.velmerio.study.english.adapter.game;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.velmerio.study.english.R;
import com.velmerio.study.english.config.AppConstants;
import com.velmerio.study.english.dialog.DialogDiamondGamePlayingLoadXML;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.PlaySettings;
import com.velmerio.study.english.model.Vocab;
import com.velmerio.study.english.model.group.IndexedVocab;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public final class MatchingGameAdapter extends ArrayAdapter<Vocab> {

	/**
	 * The card tapped first in the current pair, with its list index; null when nothing is
	 * selected.
	 */
	public static IndexedVocab selectedCard = null;
	/**
	 * The view of the selected card, used as the second confetti origin on a match.
	 */
	public static View selectedView = null;
	/**
	 * The second card tapped. It is compared with selectedCard and cleared after each tap's check.
	 */
	public static IndexedVocab pendingCard = null;
	public static boolean inputEnabled = true;
	public static int score = 0;
	AudioManager audioManager;
	/**
	 * The number of cards still shown. The shift doubles columnCount, so 3 columns and 4 lines
	 * give 24, and each match lowers the count by 2.
	 */
	int visibleCount = (AppConstants.columnCount << 1) * AppConstants.lineCount;
	/**
	 * The parity of the clock at construction decides which of getCount's two ad triggers can
	 * fire.
	 */
	private boolean oddStart = System.currentTimeMillis() % 2 != 0;
	Context context;
	List<Vocab> words;
	private MediaPlayer mPlayer;

	public MatchingGameAdapter(Context context, int textViewResourceId,
			List<Vocab> objects) {
		// The textViewResourceId argument is ignored, and the card layout is always nicebutton.
		super(context, R.layout.nicebutton, objects);
		this.context = context;
		this.words = objects;
		MatchingGameAdapter.score = 0;		
	}

	/**
	 * Hides the word image and puts the placeholder text, centered, into the prompt area.
	 * Exceptions are printed and swallowed.
	 */
	final static void clearPrompt() {
		try {
			DialogDiamondGamePlayingLoadXML.vocImageButton.setBackgroundResource(0);
			DialogDiamondGamePlayingLoadXML.vocImageButton.setVisibility(View.GONE);

				DialogDiamondGamePlayingLoadXML.exampleText.setGravity(Gravity.CENTER_HORIZONTAL);
				DialogDiamondGamePlayingLoadXML.exampleText.setText(R.string.pleaseChooseAWord);
		} catch (Exception exx) {
			exx.printStackTrace();
		}
	}

    /**
     * Created by DelayedAdLoader and shown by AdLoadedListener.
     */
    InterstitialAd interstitialAd;

    // Shows an interstitial ad after the given delay, shortened by the current minute
    private void scheduleAd(long delay) {
    	Calendar c = Calendar.getInstance();
    	// The minute of the hour times 15 is subtracted; at minute 30 a 1250 ms delay becomes 1250
    	// - 450 = 800 ms.
    	int minuteMillis = c.get(Calendar.MINUTE) * 15;
    	long delayLeft = delay - minuteMillis;
		// new Handler() binds to the calling thread's looper, so this call needs a thread that has
		// one, such as the UI thread.
		new Handler().postDelayed(new DelayedAdLoader(this), delayLeft);

    }

	/**
	 * Fills the prompt area with a card's two texts and an optional picture. The parameter is the
	 * card to show, which need not be the pending card.
	 */
	final static void showWordPrompt(Context context, Vocab pendingCard) {
		String word = "";
		String example = "";

		if (pendingCard != null) {
			try {
				// A phonetic value with at least two parts, split by keySeparator as a regex,
				// supplies both lines. Otherwise the word and the example are used, swapped for
				// cards flagged isSelected.
				if(pendingCard.getPhonetic() != null && pendingCard.getPhonetic().split(AppConstants.keySeparator).length > 1) {
					word = pendingCard.getPhonetic().split(AppConstants.keySeparator)[0];
					example = pendingCard.getPhonetic().split(AppConstants.keySeparator)[1];
				} else if (!pendingCard.isSelected()) {
					word = pendingCard.getWord();
					example = pendingCard.getExample();
				} else {
					word = pendingCard.getExample();
					example = pendingCard.getWord();
				}

				// The picture is the raw resource named by the lowercased word, or by the example
				// when the card is selected. getIdentifier returns 0 when no such resource exists,
				// and then the image is hidden.
				int resId = context.getResources().getIdentifier(!pendingCard.isSelected() ? pendingCard.getWord().toLowerCase() : pendingCard.getExample().toLowerCase(), "raw", context.getPackageName());
				if (resId == 0) {
					DialogDiamondGamePlayingLoadXML.vocImageButton.setVisibility(View.GONE);
				} else {
					DialogDiamondGamePlayingLoadXML.vocImageButton.setVisibility(View.VISIBLE);
					DialogDiamondGamePlayingLoadXML.vocImageButton.setBackgroundResource(resId);
				}
					DialogDiamondGamePlayingLoadXML.exampleText.setGravity(Gravity.LEFT|Gravity.TOP);
					// The first text appears in the default color, and the second follows on a new
					// line in grey #696969.
					DialogDiamondGamePlayingLoadXML.exampleText.setText(Html.fromHtml(word + "<br><font color=#696969>" + example + "</font>"));
			} catch (Exception exx) {
				exx.printStackTrace();
			}

		}
	}

	/**
	 * Runs only when fireworks are on and the API level is 11 or higher.
	 */
	final void showSmallConfetti(View v) {
		if (MainMenu.settings != null && MainMenu.settings.getFireworks() != 0 && Build.VERSION.SDK_INT >= 11) {
			if (MainMenu.deluxeAnimations != null && MainMenu.deluxeAnimations.size() > 0) {
				//works only on 3.0+
				int num = 100;
				Random random = new Random();
		    	int newRandom = random.nextInt(MainMenu.deluxeAnimations.size());
				org.a.a.d drawer = new org.a.a.d(
		                    (Activity) context, num, MainMenu.deluxeAnimations.get(newRandom),
		                    5000L);
		            drawer.a(0.1f, 0.25f);
					drawer.c(90f, 180f);
					drawer.a(0, 360);
		            drawer.a(v, num);
		        
		        // take the used image out so the second one differs
		        int usedImage = MainMenu.deluxeAnimations.get(newRandom);
		        // An int argument resolves to remove(int index), so the entry at newRandom is
		        // dropped. The later add appends it, so the used image ends up last in the list.
		        MainMenu.deluxeAnimations.remove(newRandom);
		    	int newRandom2 = random.nextInt(MainMenu.deluxeAnimations.size());
				org.a.a.d drawer2 = new org.a.a.d(
		                    (Activity) context, num, MainMenu.deluxeAnimations.get(newRandom2),
		                    5000L);
		            drawer2.a(0.1f, 0.25f);
		            drawer2.c(90f,180f);
		            drawer2.a(0, 360);
		            drawer2.a(v, num);
		            
		         // put back flower
		         MainMenu.deluxeAnimations.add(usedImage);
			}
		}
	}

    /**
     * Plays a sound file from the assets at a volume derived from the settings.
     */
    public final void playSound(String filePath, boolean repeat){
    	// Any argument, state or I/O error is silently ignored and leaves the sound unplayed.
    	try {
    		// calculate exponential volume
    		float ev = (float)(1- (Math.log(AppConstants.maxVolume - MainMenu.settings.getVolume())/Math.log(AppConstants.maxVolume)));
    		// Any sound still playing stops, and its player is released, before the next one starts.
    		if (mPlayer != null) {
    			if (mPlayer.isPlaying()) {
	    			mPlayer.stop();
    			}
    			mPlayer.release();
    		}
    		mPlayer = new MediaPlayer();
        	// Sound files are opened by name from the app's assets, for example match.mp3.
        	AssetFileDescriptor afd = context.getAssets().openFd(filePath);
        	mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        	// The descriptor may be closed once setDataSource has returned.
        	afd.close();

        	mPlayer.setLooping(false);
        	// The volume is ev = 1 - log(maxVolume - volume) / log(maxVolume). With maxVolume 15,
        	// a volume of 0 gives 0, 10 gives about 0.41 and 14 gives 1.
        	mPlayer.setVolume(ev, ev);
            // prepare is synchronous, so start can follow at once.
            mPlayer.prepare();
            mPlayer.start();
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
    }
    
    /**
     * The index of the card that plays the highlight animation, or -1 for none;
     * AnimationEndListener resets it to -1.
     */
    public int shakingPosition = -1;
    /**
     * Finds the first other card whose word equals the selected card's example, ignoring case,
     * marks it and rebinds. With nothing selected it does nothing, and when no card matches,
     * shakingPosition keeps its value.
     */
    public final void highlightMatch() {
    	if (selectedCard != null) {
			for(int i=0;i<words.size();i++) {
				if (selectedCard.getVocab().getExample().equalsIgnoreCase(words.get(i).getWord())) {
					if (selectedCard.getIndex() != i) {
						shakingPosition = i;
						break;
					}
				}
			}
			notifyDataSetChanged();
		}
	}
	
	final void showLargeConfetti(View v) {
		// Runs only when settings exist, fireworks are on, the API level is 11 or higher and at
		// least one flower image exists. Like showSmallConfetti, it uses two different random
		// images, here from MainMenu.flowerImages.
		if (MainMenu.settings != null && MainMenu.settings.getFireworks() != 0) {
			if (MainMenu.settings != null && MainMenu.settings.getFireworks() != 0) {
				if (Build.VERSION.SDK_INT >= 11) {
					//works only on 3.0+
					if (MainMenu.flowerImages != null && MainMenu.flowerImages.size() > 0) {
						int num = 100;
						Random random = new Random();
				    	int newRandom = random.nextInt(MainMenu.flowerImages.size());
						org.a.a.d drawer = new org.a.a.d(
				                    (Activity) context, num, MainMenu.flowerImages.get(newRandom),
				                    800L);
				            drawer.b(0.7f, 1.3f);
				            drawer.a(0.1f, 0.25f);
				            drawer.c(90f, 180f);
				            drawer.a(200L, new AccelerateInterpolator());
				            drawer.a(v, 70);
				        
				        // take the used image out so the second one differs
				        int usedImage = MainMenu.flowerImages.get(newRandom);
				        // This is again the index overload, and the used image is appended back
				        // afterwards.
				        MainMenu.flowerImages.remove(newRandom);
				    	int newRandom2 = random.nextInt(MainMenu.flowerImages.size());
				      org.a.a.d drawer2 = new org.a.a.d(
				                    (Activity) context, num, MainMenu.flowerImages.get(newRandom2),
				                    800L);
				            drawer2.b(0.7f, 1.3f);
				            drawer2.a(0.1f, 0.25f);
				            drawer2.c(90f, 180f);
				            drawer2.a(200L, new AccelerateInterpolator());
				            drawer2.a(v, 70);
				            
				         // put back flower
				         MainMenu.flowerImages.add(usedImage);
					}
				
				}
			}
		}
	}

	@Override
    public final int getCount() {
		// With an odd start, an ad is scheduled 1250 ms ahead once four cards remain visible; with
		// an even start, it is scheduled 300 ms ahead once two words remain, both before
		// scheduleAd's shortening. Clearing MainMenu.ready lets only one trigger fire.
		if (MainMenu.ready && oddStart && visibleCount == 4) {
			MainMenu.ready = false;
			scheduleAd(1250L);
		}
		if (MainMenu.ready && !oddStart && words.size() == 2) {
			MainMenu.ready = false;
			scheduleAd(300L);
		}
		// When the list is empty or visibleCount has reached 0, the board is refilled. With more
		// words than a full board, visibleCount is reset to the full board, so 30 words and a
		// 24-card board return 24; otherwise every remaining word is counted.
		if (!(words.size() > 0 && visibleCount > 0)) {
			if (words.size() > (AppConstants.columnCount << 1) * AppConstants.lineCount) {
				visibleCount = (AppConstants.columnCount << 1) * AppConstants.lineCount;
				return (AppConstants.columnCount << 1) * AppConstants.lineCount;
			} else {
				return words.size();
			}
		}
		// Otherwise the count is the smaller of the word count and visibleCount; 28 words with
		// visibleCount 22 show 22 cards.
		if (words.size() > visibleCount) {
			return visibleCount;
		} else {
			return words.size();
		}
	}

	@Override
	public final View getView(final int position, View view, ViewGroup parent) {

		// A card is inflated once and its button cached in a CardHolder tag, which recycled views
		// reuse.
		if (view == null) {
				LayoutInflater vi = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = vi.inflate(R.layout.nicebutton, null);
				
				CardHolder holder = new CardHolder();
				holder.button = (Button) view
						.findViewById(R.id.button_nicevoc);
	
			// hold holder instance as converview tag
			view.setTag(holder);
			
		}

		CardHolder holder = (CardHolder)view.getTag();
		// Text is set only for positions inside the list.
		if (words.size() > position) {
			holder.button.setText(words.get(position).getWord());
		}
		// Backgrounds are cached statically on MainMenu and chosen once from backgroundIndex.
		// Indexes other than 0–2 give a null drawable.
		if (MainMenu.backgroundDrawable == null) {
			if (MainMenu.settings == null) {
				MainMenu.settings = PlaySettings.createDefault();				
			}
	        MainMenu.backgroundDrawable = (MainMenu.settings.getBackgroundIndex() == 0) ? context.getResources().getDrawable(R.drawable.button_bg_menu_my_lesson_effect) :
				        (MainMenu.settings.getBackgroundIndex() == 1) ? context.getResources().getDrawable(R.drawable.button_bg_menu_lastplay_effect) :
        				(MainMenu.settings.getBackgroundIndex() == 2) ? context.getResources().getDrawable(R.drawable.button_bg_green) : null;
		}
		if (MainMenu.blueBackground == null) {
			MainMenu.blueBackground = context.getResources().getDrawable(R.drawable.button_bg_blue);
		}
        // Cards flagged isSelected get the blue background, and the rest get the chosen
        // background.
        if (words.size() > position && words.get(position).isSelected()) {
			holder.button.setBackgroundDrawable(MainMenu.blueBackground);
        } else {
			holder.button.setBackgroundDrawable(MainMenu.backgroundDrawable);
        }

		// Each bind attaches a new listener carrying this position.
		holder.button.setOnClickListener(new CardClickListener(this,position));

		// The selected card plays the animation picked once from animationIndex. Other cards have
		// theirs cleared.
		if (selectedCard != null && position == selectedCard.getIndex()) {
			// The animation is loaded once and shared, so the same Animation object is reset and
			// restarted on each bind of the selected card.
			if (MainMenu.menuAnimation == null) {
				MainMenu.menuAnimation = (MainMenu.settings.getAnimationIndex() == 0) ? AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.zoom_in) :
						(MainMenu.settings.getAnimationIndex() == 1) ? AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.twinkling) :
							(MainMenu.settings.getAnimationIndex() == 2) ? AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.shake) : null;
			}
			MainMenu.menuAnimation.reset();
			MainMenu.menuAnimation.setFillAfter(true);
			
			holder.button.startAnimation(MainMenu.menuAnimation);
		} else {
			holder.button.clearAnimation();
		}
		// The card marked by highlightMatch pulses with zoom_in2 until AnimationEndListener clears
		// shakingPosition.
		if (shakingPosition == position) {
			Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.zoom_in2);
			animation.setAnimationListener(new AnimationEndListener(this));
			holder.button.startAnimation(animation);
		}
		try {
			// Each bind refreshes the score text as score/maxScore and pulses it, ignoring any
			// failure.
			DialogDiamondGamePlayingLoadXML.scoreText.setText(MatchingGameAdapter.score + "/" + MainMenu.maxScore);
			Animation item = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.zoom_in2);   
			DialogDiamondGamePlayingLoadXML.scoreText.startAnimation(item);

		} catch (Exception exx) {
		}
		// Long clicks are consumed so they trigger nothing else.
		view.setOnLongClickListener(new CardLongClickListener(this));
		
		return view;
	}

}
