/*
 * Static helper for member injection that sets the view model factory on a DetailsFragment from
 * the instance it is given.
 */
package ralnodor.cristianos.ui.fragments.details;

import dagger.MembersInjector;

import ralnodor.cristianos.ui.fragments.details.viewmodel.DetailsViewModelFactory;

public abstract class DetailsFragmentInjector implements MembersInjector<DetailsFragment> {
    /**
     * Only the fragment's viewModelFactory field is set here.
     */
    public static void injectViewModelFactory(DetailsFragment detailsFragment, DetailsViewModelFactory detailsViewModelFactory) {
        // A direct field write, so viewModelFactory must not be private and must be reachable from
        // this package.
        detailsFragment.viewModelFactory = detailsViewModelFactory;
    }
}
