package ralritro;

/* The same base screen as BaseActivity under the name most screens extend. */
public class BaseActivity2 extends BaseActivity {
}
