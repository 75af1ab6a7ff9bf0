/*
 * Stand-in for YouTubeInitializationResult of the YouTube Android Player API (com.google.android.youtube.player), a jar
 * that no registry reachable here serves. A plain stand-in for the player engine: the result kinds
 * an initialisation can report.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, INTERNAL_ERROR, UNKNOWN_ERROR, SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED, SERVICE_INVALID, ERROR_CONNECTING_TO_SERVICE, CLIENT_LIBRARY_UPDATE_REQUIRED,
    NETWORK_ERROR, DEVELOPER_KEY_INVALID, INVALID_APPLICATION_SIGNATURE
}
