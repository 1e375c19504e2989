/*
 * Gives MainActivity's screens a userid field and a checklogin method that each subclass must
 * implement.
 */
package com.velviza.app.fgrgment;

import androidx.fragment.app.Fragment;

/**
 * A screen of MainActivity that checks the user's session, with the saved user id it sends.
 */
public abstract class BaseFragment extends Fragment {
    protected String userid;

    public abstract void checklogin();
}
