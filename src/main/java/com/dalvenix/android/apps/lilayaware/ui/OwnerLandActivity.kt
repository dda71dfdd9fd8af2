/*
 * Subclasses OwnerActivity without adding or overriding any members; all behavior is inherited.
 */
package com.dalvenix.android.apps.lilayaware.ui

class OwnerLandActivity : OwnerActivity()
