package android.support.v7.app;

/** Stand-in: AppCompatActivity under the short name that the semester menus extend. */
public class c extends AppCompatActivity {
}
