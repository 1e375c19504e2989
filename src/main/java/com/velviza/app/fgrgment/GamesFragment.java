package com.velviza.app.fgrgment;

import androidx.fragment.app.Fragment;

/**
 * The game screen that the home screen opens with the game's id, session and name.
 */
public class GamesFragment extends Fragment {
}
