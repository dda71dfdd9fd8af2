/*
 * Declares an empty final class with no members and no state.
 */
package com.dalvenix.android.apps.lilayaware;

public final class LilayApplication_ComponentTreeDeps {
}
