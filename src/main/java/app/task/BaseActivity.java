package app.task;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the editor screen: an AppCompatActivity, so it owns view models and receives activity
 * and permission results.
 */
public class BaseActivity extends AppCompatActivity {
}
