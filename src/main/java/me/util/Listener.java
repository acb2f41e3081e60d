/*
 * Single-method callback, onAlert, for objects added to a Listenable.
 */
package me.util;

public interface Listener
{
    void onAlert();
}
