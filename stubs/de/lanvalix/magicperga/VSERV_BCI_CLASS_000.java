/*
 * Stand-in for the ad service's SDK, which cannot be had here. It shows no ad: the start ad
 * hands straight on to the MIDlet's start, the end ad ends the MIDlet.
 */
package de.lanvalix.magicperga;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VSERV_BCI_CLASS_000 {

    private final MIDlet midlet;

    /**
     * @param midlet the running MIDlet
     * @param config the ad settings; no ad is fetched, so they are not read
     */
    public VSERV_BCI_CLASS_000(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    /** Starts the MIDlet as it would after the start ad. */
    public void showAtStart() {
        Main app = (Main) midlet;
        app.VSERV_BCI_orgApp_Start_000();
        app.VSERV_BCI_orgApp_Start_001();
    }

    /** Ends the MIDlet as it would after the end ad. */
    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
