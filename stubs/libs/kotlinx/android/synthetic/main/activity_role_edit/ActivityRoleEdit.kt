// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_role_edit (that
// compiler plugin is gone from current Kotlin): the views RoleEditActivity uses, by findViewById.
package kotlinx.android.synthetic.main.activity_role_edit

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixraria.crm.R

val Activity.tv_school: TextView get() = findViewById(R.id.tv_school)
val Activity.tv_job: TextView get() = findViewById(R.id.tv_job)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_reset: View get() = findViewById(R.id.tv_reset)
val Activity.tv_submit: View get() = findViewById(R.id.tv_submit)
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
