package com.velviza.app.fgrgment;

import androidx.fragment.app.Fragment;

/**
 * The withdrawal screen that the home screen opens.
 */
public class WithdrwalPointFragment extends Fragment {
}
