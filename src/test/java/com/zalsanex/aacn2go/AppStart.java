package com.zalsanex.aacn2go;

import android.app.Activity;

import org.junit.Test;

/**
 * The README's start command: launches the app from its launcher activity and prints the screen
 * that comes up. It is run by name and is not one of the tests.
 */
public class AppStart extends AppDriver {

    @Test
    public void start() {
        Activity screen = launch();
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Title: " + screen.getTitle());
        for (String text : texts(screen)) {
            System.out.println("Text: " + text);
        }
    }
}
