// Stand-in for org.alex.alexplugin.AlexChaosPlugin (the maker's unpublished "chaos" JS-bridge plugin):
// com/iap/ui/IapH5Activity.kt only registers its class with JSBuilder.registerChaosPlugIn; the page's
// actions reach the activity's own custom-action listener.
package org.alex.alexplugin;

public class AlexChaosPlugin {
}
