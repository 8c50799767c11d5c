/*
 * Empty marker interface, implemented by ResultTrackingActivity.
 */
package com.valtavik.fidelite.card.presentation;

public interface ResultAwareScreen
{
}
