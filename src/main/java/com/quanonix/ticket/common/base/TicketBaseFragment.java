/*
 * Empty Fragment subclass serving as a common base type for the app's fragments.
 */
package com.quanonix.ticket.common.base;

import androidx.fragment.app.Fragment;

public class TicketBaseFragment extends Fragment {

}
