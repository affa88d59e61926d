/*
 * Shows the fragment_empty layout and nothing else. onCreate reads a "param1" string argument but
 * discards it, so arguments never change what appears.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garnorix.R

class EmptyFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates without attaching to the container, because the fragment manager adds the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
