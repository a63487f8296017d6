/*
 * Shows one pack: its name, a three-column grid of its stickers and an add button. The pack is the
 * one MainViewModel has selected when the view is created, and add requests go to MainActivity's
 * presenter.
 */
package ralnodor.cristianos.ui.fragments.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ralnodor.cristianos.R
import ralnodor.cristianos.ViewIds
import ralnodor.cristianos.core.base.BaseFragment
import ralnodor.cristianos.ui.activity.MainActivity
import ralnodor.cristianos.ui.activity.viewmodel.MainViewModel
import ralnodor.cristianos.ui.fragments.details.viewmodel.DetailsViewModelFactory

class DetailsFragment : BaseFragment() {

    lateinit var viewModelFactory: DetailsViewModelFactory

    private val activityViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once: MainViewModel must already hold the list and a valid position, or
        // getSelectedPack throws. Later list updates do not refresh this screen.
        val stickerPack = activityViewModel.getSelectedPack()
        requireView().findViewById<TextView>(ViewIds.txt_pack_name).text = stickerPack.name

        val stickerAdapter = StickerAdapter(stickerPack.identifier)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView_stickers).apply {
            // The span count of 3 puts three stickers in each row.
            layoutManager = GridLayoutManager(view.context, 3)
            adapter = stickerAdapter
        }
        stickerAdapter.submitList(stickerPack.stickers)

        requireView().findViewById<Button>(ViewIds.btnAdd).apply {
            // WhatsApp already has a whitelisted pack, so there is nothing to add.
            visibility = if (stickerPack.isWhitelisted) View.GONE else View.VISIBLE
            // The pack and its whitelisted flag are captured when the view is created, so the
            // button stays visible after an add until the view is rebuilt. The cast assumes that
            // MainActivity hosts this fragment.
            setOnClickListener {
                (activity as MainActivity).presenter.addStickerPack(stickerPack)
            }
        }
    }
}
