window.views = window.views || {};
views['my-report'] = function (el) {
  el.innerHTML = '<div class="item">' + (dsBridge.call('storage.getStorageSync', {key: 'lastReport'}) || '暂无报告') + '</div>';
};
