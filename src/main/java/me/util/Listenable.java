/*
 * Contract for an object that registers Listener callbacks and can alert them.
 */
package me.util;

public interface Listenable
{
    void alertListeners();
    
    void addListener(Listener listener);
    
    void removeListener(Listener listener);
}
