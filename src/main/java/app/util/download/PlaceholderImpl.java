package app.util.download;

import app.util.Placeholder;

/**
 * 占位类
 */
public class PlaceholderImpl implements Placeholder {

}
