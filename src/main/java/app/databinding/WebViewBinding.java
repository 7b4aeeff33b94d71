/*
 * Holds a web screen made of an included toolbar binding, a progress bar and a WebView, with no
 * bound variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding
  extends ViewDataBinding
{
  public static final int NONE = 0;
  public final ToolbarBinding toolbar;
  public final ProgressBar progressBar;
  public final WebView webView;
  
  public WebViewBinding(Object component, View root, ToolbarBinding toolbar, ProgressBar progressBar, WebView webView)
  {
    // One local field: the included toolbar, which WebViewBindingImpl observes as local field 0.
    super(component, root, 1);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
