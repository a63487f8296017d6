/*
 * Shows the sticker packs from the activity-scoped MainViewModel in a vertical list and reacts to
 * clicks on them and on a rate card. The LiveData list is observed for the view's lifetime and
 * handed to StickerPackAdapter, which reports clicks back through onItemClick. Each click bumps an
 * activity-scoped counter; depending on it and on the ad helper's state, the click either shows an
 * ad or stores the position and navigates to the details screen. adViewModel is assigned in
 * onCreateView, and factory must be set before viewModelHost is first read.
 */
package ralnodor.cristianos.ui.fragments.host

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ralnodor.cristianos.R
import ralnodor.cristianos.ViewIds
import ralnodor.cristianos.contentprovider.model.StickerPack
import ralnodor.cristianos.core.base.BaseFragment
import ralnodor.cristianos.ui.activity.MainActivity
import ralnodor.cristianos.ui.activity.viewmodel.MainViewModel
import ralnodor.cristianos.ui.fragments.host.viewmodel.HostViewModel
import ralnodor.cristianos.ui.fragments.host.viewmodel.HostViewModelFactory
import ralnodor.cristianos.viewmodel.CounterViewModel

class HostFragment : BaseFragment(), StickerPackAdapter.StickerPackCallback {

    /**
     * The viewModels delegate runs this lambda on first access of viewModelHost, so reading it
     * before assignment throws.
     */
    lateinit var factory: HostViewModelFactory
    private val viewModelHost: HostViewModel by viewModels { factory }

    private val activityViewModel: MainViewModel by activityViewModels()

    private lateinit var adapterParent: StickerPackAdapter
    private lateinit var adViewModel: CounterViewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.let {
            // Scoped to the activity, so the count outlives this fragment's view and is kept
            // across its recreations.
            adViewModel = ViewModelProviders.of(it).get(CounterViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        return inflater.inflate(R.layout.fragment_host, container, false)
    }

    private fun setupRecyclerView(view: View) {
        // Created here, before the observer below is registered, so updateAdapter never meets an
        // unset adapter.
        adapterParent = StickerPackAdapter(this)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        }
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapterParent
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(view)
        requireView().findViewById<CardView>(ViewIds.btnRate).apply {
            setOnClickListener {
                val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context!!.packageName))
                // Opens the store in its own task and keeps it out of the back stack.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                try {
                    startActivity(launchIntent)
                } catch (e: ActivityNotFoundException) {
                    // Reached when no installed app handles the market scheme, so the web listing
                    // is opened instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context!!.packageName)))
                }
            }
        }

        val stickerObserver = Observer<List<StickerPack>> { data ->
            updateAdapter(data)
        }

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        activityViewModel.getStickerPacks().observe(viewLifecycleOwner, stickerObserver)
    }

    private fun updateAdapter(stickerPackList: List<StickerPack>?) {
        // A null list is ignored and the adapter keeps its current items.
        stickerPackList?.let {
            adapterParent.submitList(stickerPackList)
        }
    }

    override fun onItemClick(position: Int) {

        val mainActivity: MainActivity = activity as MainActivity

        adViewModel.incrementCounter()
        // On the second click the ad is shown instead of opening the details, if it is ready
        if (adViewModel.counter.value!! == 2) {
            if (mainActivity.getAdHelper().isLoaded()) {
                mainActivity.getAdHelper().show()
                return
            }
            // Ad not ready yet: counter goes back to zero and this click navigates as usual.
            adViewModel.resetCounter()
        }

        // Stored in the shared view model before navigating, so it is set by the time details
        // opens.
        activityViewModel.setSelectedPosition(position)

        findNavController()
            .navigate(R.id.action_hostFragment_to_detailsFragment)
    }
}
