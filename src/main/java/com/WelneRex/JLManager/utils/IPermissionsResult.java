/*
 * Two-outcome callback; chekPermissions calls passPermissons when every permission is already
 * granted.
 */
package com.WelneRex.JLManager.utils;

/**
 * Result of PermissionsUtils.chekPermissions.
 */
public interface IPermissionsResult {
    void passPermissons();

    void forbitPermissons();
}
