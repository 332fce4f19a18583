/*
 * An alert that remembers the screen shown before it. It switches back to that screen when a
 * command fires, or when update finds more than timeoutMs elapsed since show. The dismiss command
 * stands in while no other command exists: adding a command removes it, and removing the last one
 * brings it back.
 */
package unnamed;

/**
 * Alert that is dismissed after a timeout or by a command and then
 * returns to the previously shown screen.
 */
public final class TimedAlert
extends BaseScreen implements MenuListener {
	
	private static FontSpec dismissCommand = Constants.DISMISS_COMMAND;
	public final void addCommand(FontSpec command) {
		super.removeCommand(dismissCommand);
		super.addCommand(command);
		// This is the only place timeoutMs is assigned, so until a second command is added it
		// holds 0. update then dismisses the alert once more than 0 ms have passed since show.
		if (++commandCount > 1) {
			// -2 disables the timeout
			this.timeoutMs = -2;
		}
	}

	public final void removeCommand(FontSpec command) {
		super.removeCommand(command);
		if (--commandCount == 0) {
			super.addCommand(dismissCommand);
		}
	}
	
	public final void setCommandListener(MenuListener listener) {
		if (listener == null) {
			// A null listener falls back to the alert itself, so dismissal still works.
			super.setCommandListener(this);
		} else {
			super.setCommandListener(listener);
		}
	}
	
	private IconItem messageItem;
	private int commandCount;
	
	protected final String getTypeName() {
		return "alert";
	}

	protected Screen previousScreen;


	public final void update(long systemTime, Tick tick) {
		super.update(systemTime, tick);
		if (messageItem != null) {
			messageItem.update(systemTime, tick);
		}
		if (timeoutMs != -2) {
			if ((systemTime - this.shownAtMillis) > timeoutMs) {
				this.onCommand(dismissCommand, this);
			}
		}
	}

	/**
	 * Dismisses the alert and returns to the previous screen.
	 */
	public final void onCommand(FontSpec command, Screen screen) {
			if (previousScreen==null) return;
			Screen previous = previousScreen;
			// previousScreen is cleared before the switch, so any later call, such as another
			// timeout check, returns early.
			previousScreen = null;
			MainCanvas.instance.setCurrentScreen(previous);
	}

	private long shownAtMillis;
	
	public final void show ( ) {
		this.shownAtMillis = System.currentTimeMillis();
		
		
			if (messageItem == null) {
				if (this.getText() != null) {
					this.setMessageText(this.getText());
				}
			}
		
		Screen current;
		if ((this.previousScreen == null)) {
			current = MainCanvas.instance.getCurrentScreen();
			// A screen is stored only when none is remembered yet, and neither the alert itself
			// nor a null screen is stored.
			if (current != this && current != null) { // remember the last screen to go back to when dismissed
				this.previousScreen = current;
			}
		}
		super.show();
	}
    /** {@inheritDoc} */
    public final void setStyle(StyleDef style) {
        super.setStyle(style);
    }

	private int timeoutMs;
    
    private void setMessageText (String text) {
		if (messageItem == null) {
			StyleDef style = null;
			if (style == null) {
				this.messageItem = new IconItem(text, null);
			} else {
				this.messageItem = new IconItem(text, null, style);
			}
			
			this.messageItem.layoutWeight = 0;
			this.items.add(this.messageItem);
		}
		
		this.messageItem.setText(text);
		
		// Clearing the screen's text leaves the message only in messageItem.
		this.setText(null);
	}
    
}
