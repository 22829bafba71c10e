/*
 * Declares an empty final class with no fields or methods.
 */
package com.teldelor.account;

public final class ProfileEditActivity$$ExternalSyntheticBackport0 {}
