/*
 * Declares an empty final class with no members in the launcher package.
 */
package com.gardenia.launcher;

public final class DefangApplication_ComponentTreeDeps {
}
